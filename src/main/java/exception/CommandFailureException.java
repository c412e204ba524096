/*
 * Checked exception for a failed command. Its message is the fixed text plus ": " and the detail,
 * or a full stop alone, as in "Command failed: timeout" or "Command failed.".
 */
package exception;

public class CommandFailureException extends Exception {
	private static final long serialVersionUID = -5402587091763545993L;
	
	private static final String startMessage = "Command failed";

	public CommandFailureException(String message) {
		super(startMessage + ": " + message);
	}
	
	public CommandFailureException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public CommandFailureException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public CommandFailureException() {
		super(startMessage + ".");
    }
}
