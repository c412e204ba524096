/*
 * Checked base class for critical failures, extended by the client, server, engine, port, in-use
 * and setup exceptions. Each constructor prepends a fixed text, ending in a colon before a message
 * or a full stop without one.
 */
package exception;

public class CriticalException extends Exception {
	private static final long serialVersionUID = 8233248214321250504L;
	
	private static final String startMessage = "Critical exception has ocurred";
	
	public CriticalException(String message) {
		super(startMessage + ": " + message);
	}
	
	public CriticalException(String message, Exception e) {
		super(startMessage + ": " + message, e);
	}
	
	public CriticalException(Exception e) {
		super(startMessage + ".", e);
	}
	
	public CriticalException() {
		super(startMessage + ".");
	}
	
}
