/*
 * Wraps one captured frame of any type so vision steps can share it.
 */
package module.vision;

public class Image<T> {
	
	public T image;
	
	public Image(T image) {
		this.image = image;
	}
}
