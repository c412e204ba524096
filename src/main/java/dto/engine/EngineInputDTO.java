package dto.engine;

import command.Command;

import dto.DTO;
import dto.InputDTO;

/**
 * <p>
 * A DTO for the input that an engine can receive, handle and process.
 * It is the inflow counterpart of EngineOutputDTO.
 * </p>
 *
 */
public class EngineInputDTO extends InputDTO {
	private static final long serialVersionUID = 2434375242808467506L;
	
	/**
	 * The instruction for the engine to execute.
	 */
	public Command command;
	
	@Override
	public DTO copy() {
		EngineInputDTO dto = new EngineInputDTO();
		dto.updated = updated;
		dto.kill = kill;
		dto.command = command;
		return dto;
	}
}
