/*
 * Bean for one payment record, holding an amount and a comment. Both fields are read and written
 * only through getters and setters.
 */
package pac1;

//１件の支払い記録をもつBean
public class PaymentRecord {
	
	//支払い額
	private int payment;
	
	//コメント
	private String comment;
	
	//---------------------------------------------------------------------------
	//						コンストラクタ
	//---------------------------------------------------------------------------
	//コンストラクタ・インスタンス変数の初期化はないのでデフォルトコンストラクタ
	//---------------------------------------------------------------------------
	//						コンストラクタ
	//---------------------------------------------------------------------------
	
	
	//---------------------------------------------------------------------------
	//						メソッド
	//---------------------------------------------------------------------------
	
	public void setPayment(int payment){
		// Any int is accepted, negative and zero included.
		this.payment = payment;
	}
	
	/**
	 * Returns 0 until setPayment is called.
	 */
	public int getPayment(){
		return payment;
	}
	
	
	public void setComment(String comment){
		// Stored as is; stays null until set.
		this.comment = comment;
	}
	
	public String getComment(){
		return comment;
	}

	//---------------------------------------------------------------------------
	//						メソッド
	//---------------------------------------------------------------------------
}
