package dto.communication;

import dto.DTO;
import dto.InputDTO;

/**
 * <p>
 * A DTO for the input that a server can receive, handle and process.
 * It is the inflow counterpart of ServerOutputDTO.
 * </p>
 *
 *
 */
public class ServerInputDTO extends InputDTO {
	private static final long serialVersionUID = 3832435848429124914L;
	
	/**
	 * A message that the server should send to the client.
	 */
	public byte[] message;
	
	/**
	 * A key that helps the server distinguish its clients.
	 */
	public String receiver;
	
	@Override
	public DTO copy() {
		ServerInputDTO dto = new ServerInputDTO();
		dto.updated = updated;
		dto.kill = kill;
		dto.message = message;
		dto.receiver = receiver;
		return dto;
	}
}
