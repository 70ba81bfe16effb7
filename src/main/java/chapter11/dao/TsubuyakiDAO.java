/*
 * Reads, inserts and deletes posts in the TSUBUYAKI table, using the connection handling inherited
 * from DAOBase. Every method calls open, does its work inside try, and closes the statement and
 * connection in finally, so they are released on success and on SQLException alike. SQLException
 * is rethrown as DatabaseException. The two read methods turn each row into a post bean and add it
 * to a new array bean, newest first.
 */
package chapter11.dao;

import chapter11.exception.DatabaseException;
import chapter11.exception.SystemException;
import chapter11.tsubuyaki.TsubuyakiArrayBean;
import chapter11.tsubuyaki.TsubuyakiBean;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;

/**
 * データベースにアクセスするためクラス
 * 
 */

public class TsubuyakiDAO extends DAOBase {

	/**
	 * データベースから全つぶやきを取り出す
	 * 
	 * @return 全つぶやきの配列bean
	 * @throws DatabaseException
	 * @throws SystemException
	 */
	public TsubuyakiArrayBean getTsubuyakiArray() throws DatabaseException, SystemException {
		Statement stmt = null;
		TsubuyakiArrayBean tsubuyakiArray = new TsubuyakiArrayBean();

		// コネクションの接続
		open();

		try {
			stmt = con.createStatement();
			ResultSet rs = stmt
					.executeQuery("SELECT * FROM TSUBUYAKI ORDER BY DATE DESC");

			// Closing the statement in finally also closes this result set under JDBC rules. An
			// empty table yields an empty array bean.
			while (rs.next()) {
				TsubuyakiBean record = new TsubuyakiBean();
				record.setName(rs.getString("NAME"));
				record.setTsubuyaki(rs.getString("TSUBUYAKI"));
				record.setDatetime(rs.getTimestamp("DATE"));
				tsubuyakiArray.addTsubuyaki(record);
			}

			return tsubuyakiArray;
		} catch (SQLException e) {
			throw new DatabaseException("データベースへの接続時にエラーが発生しました", e);
		} finally {
			close(stmt);
		}
	}

	/**
	 * 個人の記録だけを取り出す
	 * 
	 * @param name つぶやきした人の名前
	 * @return つぶやきの配列bean
	 * @throws DatabaseException
	 * @throws SystemException
	 */
	public TsubuyakiArrayBean getPersonTsubuyakiArray(String name) throws DatabaseException, SystemException {
		PreparedStatement stmt = null;
		TsubuyakiArrayBean tsubuyakiArray = new TsubuyakiArrayBean();

		// コネクションの接続
		open();

		try {
			stmt = con.prepareStatement("SELECT * FROM TSUBUYAKI WHERE NAME = ? ORDER BY DATE DESC");
			// The name is bound as a parameter and matched exactly; a name with no posts returns
			// an empty array bean.
			stmt.setString(1, name);

			ResultSet rs = stmt.executeQuery();

			while (rs.next()) {
				TsubuyakiBean record = new TsubuyakiBean();
				record.setName(rs.getString("NAME"));
				record.setTsubuyaki(rs.getString("TSUBUYAKI"));
				record.setDatetime(rs.getTimestamp("DATE"));
				tsubuyakiArray.addTsubuyaki(record);
			}

			return tsubuyakiArray;
		} catch (SQLException e) {
			throw new DatabaseException("データベースへの接続時にエラーが発生しました", e);
		} finally {
			close(stmt);
		}
	}

	/**
	 * つぶやきをデータベースにセットする
	 * 
	 * @param tsubuyaki
	 *            つぶやきのBean
	 * @throws DatabaseException
	 * @throws SystemException
	 */
	public void setTsubuyaki(TsubuyakiBean tsubuyaki) throws DatabaseException, SystemException {
		PreparedStatement stmt = null;

		// コネクションの接続
		open();

		try {
			// The values are positional, so the table's columns must be in the order name, text,
			// date.
			stmt = con.prepareStatement("INSERT INTO TSUBUYAKI VALUES(?,?,?)");
			stmt.setString(1, tsubuyaki.getName());
			stmt.setString(2, tsubuyaki.getTsubuyaki());
			// The date is sent as text with year/month/day and 24-hour time, so 2 PM is written
			// with hour 14, and the database must convert that text.
			stmt.setString(3, new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
					.format(tsubuyaki.getDatetime()));
			stmt.executeUpdate();
		} catch (SQLException e) {
			throw new DatabaseException("データベースへの接続時にエラーが発生しました", e);
		} finally {
			close(stmt);
		}
	}

	/**
	 * 指定した人のつぶやきをすべて削除する
	 * 
	 * @param name つぶやきした人の名前
	 * @throws DatabaseException
	 * @throws SystemException
	 */
	public void deleteTsubuyaki(String name) throws DatabaseException, SystemException {
		PreparedStatement stmt = null;

		// コネクションの接続
		open();

		try {
			// Removes every row with that name; if nothing matches, zero rows are updated and no
			// error is raised.
			stmt = con.prepareStatement("DELETE FROM TSUBUYAKI WHERE NAME=?");
			stmt.setString(1, name);
			stmt.executeUpdate();
		} catch (SQLException e) {
			throw new DatabaseException("データベースへの接続時にエラーが発生しました", e);
		} finally {
			close(stmt);
		}
	}
}
