/*
 * Base class for data access objects that keeps one JDBC connection in the package-visible field
 * con. Subclasses call open before running statements and close afterwards, and each open replaces
 * whatever connection the field held. A failure to load the driver becomes SystemException and a
 * failure to connect becomes DatabaseException, each keeping the original cause.
 */
package chapter11.dao;

import chapter11.exception.DatabaseException;
import chapter11.exception.SystemException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * DAOの共通部分実装クラス
 * コネクション情報を保持する
 * 
 */
public class DAOBase {
	/** 接続コネクション */
	Connection con;

	/**
	 * コネクションの接続
	 * 
	 * @throws DatabaseException
	 * @throws SystemException
	 */
	protected void open() throws DatabaseException ,SystemException {
		try {
			Class.forName("com.mysql.jdbc.Driver");
			con = DriverManager.getConnection(
					"jdbc:mysql://localhost/tsubuyaki", "root", "password");
		} catch (ClassNotFoundException e) {
			throw new SystemException("システムエラーが発生しました", e);
		} catch (SQLException e) {
			throw new DatabaseException("データベースへの接続時にエラーが発生しました", e);
		}
	}

	/**
	 * コネクションの切断
	 * 
	 * @param stmt 閉じるステートメント
	 * @throws DatabaseException
	 */
	protected void close(Statement stmt) throws DatabaseException {
		try {
			// The null checks let a caller pass a statement that was never created.
			if (stmt != null)
				stmt.close();
			if (con != null)
				con.close();
		} catch (SQLException e) {
			throw new DatabaseException("データベースからの切断時にエラーが発生しました", e);
		}
	}
}
