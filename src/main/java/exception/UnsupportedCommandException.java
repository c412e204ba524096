/*
 * Checked exception for a command that is not supported. The fixed text is followed by a colon and
 * the detail, or by a full stop, and a cause may be attached.
 */
package exception;

public class UnsupportedCommandException extends Exception {
	private static final long serialVersionUID = 4218511044201745031L;
	
	private static final String startMessage = "Command is not supported";

	public UnsupportedCommandException(String message) {
		super(startMessage + ": " + message);
	}
	
	public UnsupportedCommandException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public UnsupportedCommandException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public UnsupportedCommandException() {
		super(startMessage + ".");
    }

}
