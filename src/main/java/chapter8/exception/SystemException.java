/*
 * Checked exception pairing a message with the cause of a system-level failure.
 */
package chapter8.exception;

//システムエラー（ドライバが見つからないなど）を表す例外
public class SystemException extends Exception {
	private static final long serialVersionUID = 1L;

	public SystemException(String message, Throwable cause) {
		super(message, cause);
	}
}
