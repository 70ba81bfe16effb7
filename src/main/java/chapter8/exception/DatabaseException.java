/*
 * Checked exception pairing a message with the cause of a database access failure.
 */
package chapter8.exception;

//データベースへのアクセス時に発生したエラーを表す例外
public class DatabaseException extends Exception {
	private static final long serialVersionUID = 1L;

	public DatabaseException(String message, Throwable cause) {
		super(message, cause);
	}
}
