package dto;

/**
 * <p>
 * An DTO that enables a flag that can be used to monitor
 * and inform about process termination and exceptions.
 * </p>
 */
public class OutputDTO extends DTO {
	private static final long serialVersionUID = 1002601595636381308L;
	
	/**
	 * Whether the{@link Module} has been terminated.
	 */
	public boolean dead;
	/**
	 * An exception that explains why the {@link Module} terminated.
	 * This should be null as long as the {@link Module} remains alive.
	 */
	public Exception exception;
	
	public DTO copy() {
		OutputDTO dto = new OutputDTO();
		dto.updated = updated;
		dto.dead = dead;
		dto.exception = exception;
		return dto;
	}
}
