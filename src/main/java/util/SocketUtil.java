package util;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class SocketUtil {
	
	/** 
	 * Sends a message to all slaves by calling <code>simpleSend</code> several times. The clients
	 * info format must be <code>dataPort@machineAdress</code>, where <code>dataPort</code> is the port
	 * used by the client to receive data and <code>machineAddress</code> is the address of the client
	 * 
	 * @param udpS
	 * @param message
	 * @param receivers
	 * @throws UnknownHostException
	 * @throws IOException 
	 */
	public static void SequentialBroadcast(DatagramSocket udpS, byte[] message, ArrayList<String> receivers) 
			throws UnknownHostException, IOException {
		
		for (String s : receivers) {
			simpleSend(udpS, message, s);
		}
	}
	
	/**
	 * Send a message to the receiver. The clients info format must be <code>dataPort@machineAdress</code>
	 * 
	 * @param udpS
	 * @param message
	 * @param receiver
	 * @throws IOException 
	 */
	public static void simpleSend(DatagramSocket udpS, byte[] message, String receiver) 
			throws IOException {
		String[] receiverInfo = receiver.split("@");
		String host = receiverInfo[1];							
		int port = Integer.parseInt(receiverInfo[0]);
		InetSocketAddress host_addr = new InetSocketAddress(host, port);
		
		DatagramPacket packet = new DatagramPacket(message, message.length, host_addr);
		udpS.send(packet);
	}
	
	/**
	 * Sends a UDP message to a slave by calling <code>simpleSend</code>. Sends a UDP message to all slaves
	 * by calling <code>SequentialBroadcast</code>.
	 * 
	 * @param udpS
	 * @param message
	 * @param receiver
	 * @throws IOException 
	 */
	public static void send(DatagramSocket udpS, byte[] message, String receiver) 
			throws IOException {
		if(!receiver.equals(CommunicationOptions.broadcastKeyword))
			simpleSend(udpS, message, receiver);
		else {
			SequentialBroadcast(udpS, message, CommunicationUtil.getCommNames());	
		}
	}
	
	/**
	 * Receives a UDP message
	 * 
	 * @param udpS
	 * @param max_packet_size
	 * @return the received packet
	 * @throws IOException
	 */
	public static DatagramPacket receive(DatagramSocket udpS, int max_packet_size) throws IOException {
		
		byte[] data = new byte[max_packet_size];
		DatagramPacket packet = new DatagramPacket(data, data.length);
		udpS.receive(packet);
		
		return packet;
	}
}
