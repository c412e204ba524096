package dto;

import java.io.Serializable;

/**
 * <p>
 * The base Data Transfer Object (DTO). It is the parent of
 * all the classes to transfer between modules via synchronized
 * data streams.
 * </p>
 */
public class DTO implements Serializable {
	private static final long serialVersionUID = -5442477555759178611L;
	
	/**
	 * A flag for whether a new set of data has been introduced.<br>
	 * This is useful for preventing data to be treated more than once.
	 */
	public boolean updated;
	
	/**
	 * @return A copy of this data transfer object.
	 */
	public DTO copy() {
		DTO dto = new DTO();
		dto.updated = updated;
		return dto;
	}
}
