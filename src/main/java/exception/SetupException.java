/*
 * Critical exception for a failed engine setup. Its text passes through the parent, so the
 * no-argument form reads "Critical exception has ocurred: Engine setup failed.".
 */
package exception;

public class SetupException extends CriticalException {
	private static final long serialVersionUID = 4032319259873754236L;
	
	private static final String startMessage = "Engine setup failed";

	public SetupException(String message) {
		super(startMessage + ": " + message);
	}
	
	public SetupException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public SetupException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public SetupException() {
		super(startMessage + ".");
    }

}
