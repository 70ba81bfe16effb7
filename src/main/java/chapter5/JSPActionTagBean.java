/*
 * Holds one name value as a serializable bean property, read and written only through its getter
 * and setter so that code working with bean properties by name can reach it.
 */
package chapter5;

import java.io.Serializable;

public class JSPActionTagBean implements Serializable{
	/**
	 * Fixed version number for serialized forms of this bean.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as null until setNamae is called.
	 */
	private String namae;
	
	//---------------------------------------------------------------------------
	//						コンストラクタ
	//---------------------------------------------------------------------------
	//コンストラクタ・インスタンス変数の初期化がないのでデフォルトコンストラクタ
	//---------------------------------------------------------------------------
	//						コンストラクタ
	//---------------------------------------------------------------------------
	
	
	//---------------------------------------------------------------------------
	//						メソッド
	//---------------------------------------------------------------------------
	//プロパティnamaeのsetter（セッター）
	public void setNamae(String namae){
		
		// Stores the given value as is, null included.
		this.namae = namae;
	}
	
	
	//プロパティnamaeのgetter（ゲッター）
	public String getNamae(){
		
		// Returns null if no value has been set yet.
		return namae;
	}
	//---------------------------------------------------------------------------
	//						メソッド
	//---------------------------------------------------------------------------
}
