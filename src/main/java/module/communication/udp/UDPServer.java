package module.communication.udp;

import dto.Synchronized;
import dto.communication.ServerInputDTO;
import dto.communication.ServerOutputDTO;

import exception.ServerFailureException;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.SocketException;

import module.communication.Server;

import util.SocketUtil;
import util.VisibilityOptions;

/**
 * UDP implementation of an server.
 * 
 *
 */
public class UDPServer extends Server {
	
	/**
	 * Socket to use.
	 */
	private DatagramSocket udpS;

	/**
	 * Content constructor. Passes over the input and output to be used for communication.
	 * @param input Communication input.
	 * @param output Communication output.
	 * @param port Port to use.
	 */
	public UDPServer(Synchronized<ServerInputDTO> input,
			Synchronized<ServerOutputDTO> output, int port) {
		
		super(input, output, port);

	}

	/**
	 * Sends a packet based on the input.
	 * @throws ServerFailureException Failure while sending the packet.
	 */
	@Override
	protected void act() throws ServerFailureException {
		
		try {
			// A null message is skipped, with a note only in verbose mode. The module keeps
			// running and nothing is sent.
			if(instructions.message == null) {
				if (VisibilityOptions.verbose) {
		    		System.out.println("Packet could not be transmitted.");
				}
			} else SocketUtil.send(udpS, instructions.message, instructions.receiver);
		} catch (IOException e) {
			// The port here is the local bound port; the destination comes from
			// instructions.receiver.
			throw new ServerFailureException("port - " + port, e);
		}
		
	}

	/**
	 * Opens the socket and sets on to true.
	 * @throws ServerFailureException Failure while opening the socket.
	 */
	@Override
	protected void start() throws Exception {
		
		try {
			// Binds a local port. Each send goes to the receiver given in that iteration's
			// instructions.
			udpS = new DatagramSocket(port);
		} catch (SocketException e) {
			throw new ServerFailureException("port - " + port, e);
		}
		
		// Set only after the bind succeeds, so a failed bind never leaves the server on.
		on = true;
		
	}

	/**
	 * Closes the socket and sets on to false.
	 */
	@Override
	protected void stop() throws Exception {

		udpS.close();
		
		on = false;
		
	}

}
