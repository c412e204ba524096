package dto;

/**
 * <p>
 * A wrapper data structure that manages concurrent operations
 * so that a single message is accepted by a number of processes
 * that may occur independently and at different speeds.<br>
 * </p>
 *
 */
public class Synchronized<T extends DTO> {
	/**
	 * The synchronized data transfer object.
	 */
	private T dto;
	
	public Synchronized(T dto) {
		this.dto = dto;
	}
	
	/**
	 * Writes a new set of data that can be read synchronously.
	 * Will overwrite any data that has yet to be read.
	 */
	@SuppressWarnings("unchecked")
	public synchronized void write(T dto) {
		this.dto = (T) dto.copy();
		this.dto.updated = true;
	}
	
	/**
	 * Retrieves the currently enclosed and synchronized data.
	 */
	@SuppressWarnings("unchecked")
	public synchronized T read() {
		T dto = (T) this.dto.copy();
		this.dto.updated = false;
		return dto;
	}
}
