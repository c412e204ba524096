package dto.engine;

import dto.DTO;
import dto.OutputDTO;

/**
 * <p>
 * A DTO for the output that an engine can manifest and thus non-vocal
 * communication in form of messages.
 * </p>
 *
 */
public class EngineOutputDTO extends OutputDTO {
	private static final long serialVersionUID = -8445471420727714245L;
	
	public double answer;
	
	@Override
	public DTO copy() {
		EngineOutputDTO dto = new EngineOutputDTO();
		dto.updated = updated;
		dto.dead = dead;
		dto.exception = exception;
		dto.answer = answer;
		return dto;
	}
}
