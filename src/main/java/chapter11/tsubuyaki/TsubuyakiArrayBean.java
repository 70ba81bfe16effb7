/*
 * Serializable holder that collects posts in the order they are added and hands out its own
 * backing list.
 */
package chapter11.tsubuyaki;

import java.io.Serializable;
import java.util.ArrayList;

//つぶやきの一覧を保持するBeanクラス
public class TsubuyakiArrayBean implements Serializable{
	private static final long serialVersionUID = 1L;

	//つぶやきを追加された順に保存する配列リスト
	private ArrayList<TsubuyakiBean> tsubuyakiArray = new ArrayList<TsubuyakiBean>();

	//---------------------------------------------------------------------------
	//						メソッド
	//---------------------------------------------------------------------------
	public ArrayList<TsubuyakiBean> getTsubuyakiArray(){
		// Returns the live list rather than a copy, so changes made through it change this bean.
		return tsubuyakiArray;
	}

	public void addTsubuyaki(TsubuyakiBean tsubuyaki){
		tsubuyakiArray.add(tsubuyaki);
	}
	//---------------------------------------------------------------------------
	//						メソッド
	//---------------------------------------------------------------------------
}
