package module.communication.udp;

import dto.Synchronized;
import dto.communication.ClientInputDTO;
import dto.communication.ClientOutputDTO;

import exception.ClientFailureException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.Arrays;

import module.communication.Client;

import util.CommunicationOptions;
import util.SocketUtil;

/**
 * UDP implementation of an client.
 * 
 *
 */
public class UDPClient extends Client {
	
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
	public UDPClient(Synchronized<ClientInputDTO> input,
			Synchronized<ClientOutputDTO> output, int port) {
		
		super(input, output, port);
		
	}

	/**
	 * Listens for packets and reports them.
	 * @throws ClientFailureException Failure while communicating with the Server.
	 */
	@Override
	protected void perceive() throws ClientFailureException {
		
		DatagramPacket d;
		try {
			// Wrapping with the port lets the run loop's report show which socket failed.
			d = SocketUtil.receive(udpS, CommunicationOptions.maxPacketSize);
		} catch (IOException e) {
			throw new ClientFailureException("port - " + port, e);
		}
		
		report = new ClientOutputDTO();
		// getData returns the packet's whole buffer; only the received bytes go into the report.
		report.message = Arrays.copyOf(d.getData(), d.getLength());
		// Sender has the form "port@host". getHostName may do a reverse name lookup.
		report.sender = d.getPort() + "@" + d.getAddress().getHostName();
		
		// A fresh DTO is written for each packet, so earlier reports are not changed.
		output.write(report);
		
	}

	/**
	 * Opens the socket and sets on to true.
	 * @throws ClientFailureException Failure while opening the Socket.
	 */
	@Override
	protected void start() throws Exception {
		
		try {
			udpS = new DatagramSocket(port);
		} catch (SocketException e) {
			throw new ClientFailureException("port - " + port, e);
		}
		
		// Set only after the bind succeeds, so a failed bind never leaves the client on.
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
