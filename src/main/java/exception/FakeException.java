package exception;

/**
 * This is called when an exception is required but no throw statement could ever trigger 
 */
public class FakeException extends Exception {
	/**
	 * Only the implicit no-argument constructor exists, so its message is null.
	 */
	private static final long serialVersionUID = -5763950800579707640L;
}
