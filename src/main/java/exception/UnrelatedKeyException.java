/*
 * Checked exception for a pressed key that is unrelated. new UnrelatedKeyException("q") reads
 * "Unrelated key was pressed: q"; the forms without a message end in a full stop.
 */
package exception;

public class UnrelatedKeyException extends Exception {
	private static final long serialVersionUID = 5831212904270926551L;
	
	private static final String startMessage = "Unrelated key was pressed";

	public UnrelatedKeyException(String message) {
		super(startMessage + ": " + message);
	}
	
	public UnrelatedKeyException(String message, Exception e) {
		super(startMessage + ": " + message, e);
    }
	
	public UnrelatedKeyException(Exception e) {
		super(startMessage + ".", e);
    }
	
	public UnrelatedKeyException() {
		super(startMessage + ".");
    }

}
