package dto.communication;

import dto.DTO;
import dto.OutputDTO;

/**
 * <p>
 * A DTO for the output that a client can manifest, send, and
 * thus non-vocal communication in form of messages.
 * </p>
 *
 *
 */
public class ClientOutputDTO extends OutputDTO {
	private static final long serialVersionUID = 5362820620199551613L;
	
	/**
	 * A message sent to the server.
	 */
	public byte[] message;
	
	public String sender;
	
	@Override
	public DTO copy() {
		ClientOutputDTO dto = new ClientOutputDTO();
		dto.updated = updated;
		dto.dead = dead;
		dto.exception = exception;
		dto.message = message;
		dto.sender = sender;
		return dto;
	}
}
