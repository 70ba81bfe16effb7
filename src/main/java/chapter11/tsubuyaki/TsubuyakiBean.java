/*
 * A serializable JavaBean holding one post: the poster's name, the post text, and its date and
 * time. Each field has a plain getter and setter with no validation, so any field may be null
 * until it is set.
 */
package chapter11.tsubuyaki;

import java.io.Serializable;
import java.util.Date;

/**
 * つぶやきを保持するJavaBeansのクラス
 *
 */
public class TsubuyakiBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/** つぶやきした人の名前 */
	private String name;
	/** つぶやき */
	private String tsubuyaki;
	/** 日時 */
	private Date datetime;

	/**
	 * つぶやきした人の名前を返す
	 * 
	 * @return つぶやきした人の名前
	 */
	public String getName() {
		return name;
	}

	/**
	 * つぶやきした人の名前をセット
	 * 
	 * @param name つぶやきした人の名前
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * つぶやきを返す
	 * 
	 * @return つぶやき
	 */
	public String getTsubuyaki() {
		return tsubuyaki;
	}

	/**
	 * つぶやきをセット
	 * 
	 * @param tsubuyaki つぶやき
	 */
	public void setTsubuyaki(String tsubuyaki) {
		this.tsubuyaki = tsubuyaki;
	}

	/**
	 * 日時を返す
	 * 
	 * @return 日時
	 */
	public Date getDatetime() {
		return datetime;
	}

	/**
	 * 日時をセット
	 * 
	 * @param datetime 日時
	 */
	public void setDatetime(Date datetime) {
		// Stores the given Date reference itself, so later changes to that object show through
		// getDatetime.
		this.datetime = datetime;
	}
}
