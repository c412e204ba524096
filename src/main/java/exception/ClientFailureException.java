/*
 * Critical exception for a client problem, so its message carries two prefixes: new
 * ClientFailureException("x") reads "Critical exception has ocurred: Client encontered a problem:
 * x".
 */
package exception;

public class ClientFailureException extends CriticalException {
	private static final long serialVersionUID = -5402587091763545993L;
	
	private static final String startMessage = "Client encontered a problem";

	public ClientFailureException(String message) {
		super(startMessage + ": " + message);
	}
	
	public ClientFailureException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public ClientFailureException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public ClientFailureException() {
		super(startMessage + ".");
    }
}
