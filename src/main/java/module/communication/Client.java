package module.communication;

import dto.Synchronized;
import dto.communication.ClientInputDTO;
import dto.communication.ClientOutputDTO;

import exception.ClientFailureException;

import module.IndependentModule;

import util.FrequencyOptions;

/**
 * Generic Client class. Client is the Server's counterpart.<br/>
 * Inheriteance tree is:<br/><br/>
 * <i>Module<br/>
 *     IndependentModule<br/>
 *         Client</i><br/><br/>
 * You can use other listed classes.
 *
 */
public abstract class Client extends IndependentModule<ClientInputDTO, ClientOutputDTO> {
	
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
	protected Client(Synchronized<ClientInputDTO> input, Synchronized<ClientOutputDTO> output, int port) {

		// The Client only works through perceive, which runs on iterations whose instructions are
		// not marked updated.
		super(input, output);
		this.port = port;
		
	}
	
	/**
	 * The clients activity.
	 * @throws ClientFailureException Failure when communicating with the Server.
	 */
	@Override
	protected abstract void perceive() throws
		ClientFailureException;
	
	/**
	 * Does nothing.
	 */
	@Override
	protected void act() {}
	
	/**
	 * @return The period of the clients operation.
	 */
	@Override
	public long getPeriod() {
		// One shared gap between receive attempts for every client. It is added after each
		// perceive call.
		return FrequencyOptions.CommunicationClientPeriod;
	}
	
}
