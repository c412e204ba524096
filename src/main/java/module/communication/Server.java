package module.communication;

import dto.Synchronized;
import dto.communication.ServerInputDTO;
import dto.communication.ServerOutputDTO;

import exception.ServerFailureException;

import module.IndependentModule;

import util.FrequencyOptions;

/**
 * Generic server class.
 * Inheriteance tree is:<br/><br/>
 * <i>Module<br/>
 *     IndependentModule<br/>
 *         Server</i><br/><br/>
 * You can use other listed classes.
 * 
 *
 */
public abstract class Server extends IndependentModule<ServerInputDTO, ServerOutputDTO> {
	
	/**
	 * Port to use for the connection.
	 */
	protected int port;

	/**
	 * Content constructor. Passes over the input and output to be used for communication.
	 * @param input Communication input.
	 * @param output Communication output.
	 * @param port Port to use.
	 */
	protected Server(Synchronized<ServerInputDTO> input, Synchronized<ServerOutputDTO> output, int port) {

		// The Server only sends through act, so it does nothing until the instructions are marked
		// updated.
		super(input, output);
		this.port = port;
		
	}
	
	/**
	 * The server activity.
	 * @throws ServerFailureException Failure while sending.
	 */
	@Override
	protected abstract void act() throws
		ServerFailureException;
	
	/**
	 * Does nothing.
	 */
	@Override
	protected void perceive() {
		
	}
	
	/**
	 * @return The period of the servers operation.
	 */
	@Override
	public long getPeriod() {
		// One shared gap between iterations for every server, added after each act.
		return FrequencyOptions.CommunicationServerPeriod;
	}
	
}
