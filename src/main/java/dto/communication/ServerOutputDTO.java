package dto.communication;

import dto.DTO;
import dto.OutputDTO;

/**
 * <p>
 * A DTO for the output that a server can manifest, send, and
 * thus non-vocal communication in form of messages.
 * </p>
 *
 *
 */
public class ServerOutputDTO extends OutputDTO {
	private static final long serialVersionUID = 7167943040453647698L;
	
	@Override
	public DTO copy() {
		ServerOutputDTO dto = new ServerOutputDTO();
		dto.updated = updated;
		dto.dead = dead;
		dto.exception = exception;
		return dto;
	}
}
