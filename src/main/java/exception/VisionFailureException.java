/*
 * Checked exception for failing to obtain vision. A given detail follows a colon after "Failed to
 * obtain vision"; otherwise the message ends in a full stop, and a cause may be attached.
 */
package exception;

public class VisionFailureException extends Exception {
	private static final long serialVersionUID = -7016511236562863132L;
	
	private static final String startMessage = "Failed to obtain vision";

	public VisionFailureException(String message) {
		super(startMessage + ": " + message);
	}
	
	public VisionFailureException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public VisionFailureException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public VisionFailureException() {
		super(startMessage + ".");
    }
}
