/*
 * Critical exception for an engine already in use. new InUseException("cam0") reads "Critical
 * exception has ocurred: Engine is already in use: cam0", since both prefixes are stacked.
 */
package exception;

public class InUseException extends CriticalException {
	private static final long serialVersionUID = 5515409220346360165L;
	
	private static final String startMessage = "Engine is already in use";

	public InUseException(String message) {
		super(startMessage + ": " + message);
	}
	
	public InUseException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public InUseException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public InUseException() {
		super(startMessage + ".");
    }

}
