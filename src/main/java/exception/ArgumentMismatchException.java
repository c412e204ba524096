/*
 * Checked exception for provided arguments that differ from the expected ones. Each constructor
 * prefixes a fixed text, so new ArgumentMismatchException("two given") reads "Provided and
 * expected arguments do not match: two given".
 */
package exception;

public class ArgumentMismatchException extends Exception {
	private static final long serialVersionUID = -3041862951617303950L;
	
	private static final String startMessage = "Provided and expected arguments do not match";

	public ArgumentMismatchException(String message) {
		super(startMessage + ": " + message);
	}
	
	public ArgumentMismatchException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public ArgumentMismatchException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public ArgumentMismatchException() {
		super(startMessage + ".");
    }

}
