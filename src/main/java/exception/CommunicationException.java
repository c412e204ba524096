/*
 * Checked exception for broken communication with a module. The fixed text is joined to a detail
 * by a colon, or ends in a full stop when none is given, and a cause may be attached.
 */
package exception;

public class CommunicationException extends Exception {
	private static final long serialVersionUID = 6925294266914134805L;
	
	private static final String startMessage = "Communication with the module was broken";

	public CommunicationException(String message) {
		super(startMessage + ": " + message);
	}
	
	public CommunicationException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public CommunicationException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public CommunicationException() {
		super(startMessage + ".");
    }
}
