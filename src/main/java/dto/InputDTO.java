package dto;

/**
 * <p>
 * An DTO that enables a flag that can preemptively kill or
 * terminate a process.
 * </p>
 */
public class InputDTO extends DTO {
	private static final long serialVersionUID = 4556840594581213957L;
	
	/**
	 * Whether the application or process should terminate.
	 */
	public boolean kill;
	
	public DTO copy() {
		InputDTO dto = new InputDTO();
		dto.updated = updated;
		dto.kill = kill;
		return dto;
	}
}
