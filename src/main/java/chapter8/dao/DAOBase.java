/*
 * Base class for database access objects that opens one MySQL connection into a shared field and
 * closes it again. Subclasses call open before running statements and close afterwards. Each
 * driver or SQL failure is rethrown as one of the project's own exception types.
 */
package chapter8.dao;

import chapter8.exception.DatabaseException;
import chapter8.exception.SystemException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class DAOBase {
	/**
	 * Package-private so subclasses in this package can use it; it stays null until open succeeds.
	 */
	Connection con;
	
	//データベースへの接続
	protected void open() throws DatabaseException, SystemException{
		
		try {
			// Loads the driver class by name; if it is not on the classpath, the failure becomes a
			// SystemException.
			Class.forName("com.mysql.jdbc.Driver"); //ドライバクラスの登録
			con = DriverManager.getConnection("jdbc:mysql://localhost/sampledb","user","password");//DBに接続
			
		} catch (ClassNotFoundException e) {
			
			// Wraps the original exception as the cause so its stack trace is kept.
			throw new SystemException("システムエラーが発生しました",e);
		
		} catch (SQLException e) {

			throw new DatabaseException("データベースへの接続時にエラーが発生しました",e);
			
		}
	}
	
	
	//データベースへの切断
	protected void close(Statement stmt) throws DatabaseException{
		
		try {
			
			//接続開放
			if (stmt != null) stmt.close();
			// The statement is closed before its connection, and each null check lets close run
			// safely after a failed open.
			if (con != null) con.close();

		} catch (SQLException e) {
			
			throw new DatabaseException("データベースからの切断時にエラーが発生しました",e);
		}
	}
}
