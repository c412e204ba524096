package dto.keyboard;

import dto.DTO;
import dto.InputDTO;

/**
 * <p>
 * A DTO for the input that a keyboard can receive, handle and process.
 * It is the inflow counterpart of KeyboardOutputDTO.
 * </p>
 *
 */
public class KeyboardInputDTO extends InputDTO {
	private static final long serialVersionUID = -3380131719354898362L;
	
	@Override
	public DTO copy() {
		KeyboardInputDTO dto = new KeyboardInputDTO();
		dto.updated = updated;
		dto.kill = kill;
		return dto;
	}
}
