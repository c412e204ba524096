/*
 * Checked exception for a failed camera capture. A given message follows a colon after the fixed
 * text; without one, the text ends in a full stop, as in "Failed to capture camera."
 */
package exception;

public class CameraCaptureException extends Exception {
	private static final long serialVersionUID = 2165360088968987260L;
	
	private static final String startMessage = "Failed to capture camera";

	public CameraCaptureException(String message) {
		super(startMessage + ": " + message);
	}
	
	public CameraCaptureException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public CameraCaptureException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public CameraCaptureException() {
		super(startMessage + ".");
    }

}
