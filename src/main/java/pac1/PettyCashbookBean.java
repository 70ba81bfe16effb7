/*
 * Serializable petty cash book bean that collects payment records in insertion order and sums
 * their amounts on request.
 */
package pac1;

import java.io.Serializable;
import java.util.ArrayList;

//出納帳のBeanクラス
public class PettyCashbookBean implements Serializable{
	/**
	 * Fixed version number for serialized forms of this bean.
	 */
	private static final long serialVersionUID = 1L;

	//支払い記録を保存する配列リスト
	private ArrayList<PaymentRecord> paymentHistoryArray = new ArrayList<PaymentRecord>();

	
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
	public ArrayList<PaymentRecord> getPaymentHistoryArray(){
		// Returns the bean's own list rather than a copy, so changes made by a caller also change
		// the book.
		return paymentHistoryArray;
	}
		

	public void addPaymentHistoryArray(PaymentRecord payment){
		// Duplicates are kept; a null record would make getTotalPayment throw when it calls
		// getPayment.
		paymentHistoryArray.add(payment);
	}
	
	//合計支払い額の取得
	public int getTotalPayment(){

		// An empty list gives a total of 0.
		int total = 0;
	
		for(PaymentRecord rec: paymentHistoryArray){
			// For example, records of 300 and 150 give 450. An int sum past its maximum wraps
			// around without any error.
			total = total + rec.getPayment();
		}
		
		return total;
	}
	//---------------------------------------------------------------------------
	//						メソッド
	//---------------------------------------------------------------------------
}
