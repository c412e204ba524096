package module.keyboard;

/**
 * Wrapper class for keyboard key
 * @param <T> implementation specific keyboard's key accessor 
 */
public class Key<T> {

	/**
	 * Final, so the accessor cannot change after construction. Null is not rejected.
	 */
	public final T key;
	
	public Key(T k) {
		this.key = k;
	}
	
}
