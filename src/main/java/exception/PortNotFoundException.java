/*
 * Critical exception for a port that was not found, so both prefixes stack: new
 * PortNotFoundException("COM3") reads "Critical exception has ocurred: Port was not found: COM3".
 */
package exception;

public class PortNotFoundException extends CriticalException {
	private static final long serialVersionUID = -226689782997059962L;
	
	private static final String startMessage = "Port was not found";

	public PortNotFoundException(String message) {
		super(startMessage + ": " + message);
	}
	
	public PortNotFoundException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public PortNotFoundException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public PortNotFoundException() {
		super(startMessage + ".");
    }

}
