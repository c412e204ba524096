package dto.communication;

import dto.DTO;
import dto.InputDTO;

/**
 * <p>
 * A DTO for the input that a client can receive, handle and process.
 * It is the inflow counterpart of ClientOutputDTO.
 * </p>
 *
 */
public class ClientInputDTO extends InputDTO {
	private static final long serialVersionUID = -3636032596413399207L;
	
	@Override
	public DTO copy() {
		ClientInputDTO dto = new ClientInputDTO();
		dto.updated = updated;
		dto.kill = kill;
		return dto;
	}
}
