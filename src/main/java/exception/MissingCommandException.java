/*
 * Checked exception for a command specification that was not found. The detail follows a colon
 * after the fixed text; with no detail, the message is "Command specification was not found.".
 */
package exception;

public class MissingCommandException extends Exception {
	private static final long serialVersionUID = -3612698136336489281L;
	
	private static final String startMessage = "Command specification was not found";

	public MissingCommandException(String message) {
		super(startMessage + ": " + message);
	}
	
	public MissingCommandException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public MissingCommandException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public MissingCommandException() {
		super(startMessage + ".");
    }

}
