package controller.interpreter;

import dto.communication.ClientOutputDTO;
import dto.engine.EngineInputDTO;

import module.communication.Client;
import module.engine.Engine;

import util.TypeUtil;

/**
 * <p>
 * An interpreter that interprets communication messages for the engine.<br>
 * This interpreter works one-way from client-to-engine only.<br>
 * It receives serialized messages sent by the client and converts them to EngineInputDTOs,
 * which the engine will execute. <br>
 * It triggers no follow up commands to the client.<br>
 * No communication happens from engine-to-client.<br>
 * </p>
 */
public class CommEngInterpreter extends Interpreter<EngineInputDTO, ClientOutputDTO, Client, Engine> {
	public CommEngInterpreter(Client interpretedModule, Engine instructedModule) {
		super(interpretedModule, instructedModule);
	}
	
	@Override
	public EngineInputDTO interpret(ClientOutputDTO input) throws Exception {
		try {
			return (EngineInputDTO)TypeUtil.byte2object(input.message);
		} catch (Exception e) {
			// Messages that cannot be read as engine input are ignored.
			return null;
		}
	}

	@Override
	public EngineInputDTO followUp() throws Exception {
		return null;
	}
}
