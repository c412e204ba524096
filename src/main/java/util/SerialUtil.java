package util;

import exception.PortNotFoundException;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

public class SerialUtil {

	/**
	 * Infers the serial port automatically by searching a serial port.
	 * If none exists, raise an exception.
	 * 
	 * @return the serial port detected (if any)
	 * @throws PortNotFoundException
	 */
	public static CommPortIdentifier getSerialPort() throws PortNotFoundException {
			
		ArrayList<CommPortIdentifier> ports = findPorts(CommPortIdentifier.PORT_SERIAL);
		if(!ports.isEmpty()) {	
			return ports.get(0);
		} else {
			throw new PortNotFoundException("Serial port");
		}
	}
	
	/**
	 * Tries to get the specified serial port. If it fails to find, it raises an exception.
	 * 
	 * @param name name of the serial port desired
	 * @return the serial port (if found)
	 * @throws PortNotFoundException 
	 */
	public static CommPortIdentifier getSerialPort(String name) throws PortNotFoundException {
			
		CommPortIdentifier p;
		ArrayList<CommPortIdentifier> ports = findPorts(CommPortIdentifier.PORT_SERIAL);
		if(!ports.isEmpty()) {
			for(Iterator<CommPortIdentifier> iterator = ports.iterator(); iterator.hasNext();) {
				p = iterator.next();
				if(p.getName().compareTo(name)==0)
					return p;
			}
			throw new PortNotFoundException("Serial port "+name);
		} else {
			throw new PortNotFoundException("Serial port");
		}
	}
	
	/**
	 * Retrieves the ports that have the specified type.
	 * 
	 * @param portType type of port to find
	 * @return list containing ports of the specified type 
	 */
	public static ArrayList<CommPortIdentifier> findPorts(int portType) {
		
		ArrayList<CommPortIdentifier> ports = new ArrayList<>();
		
		@SuppressWarnings("unchecked")
		Enumeration<CommPortIdentifier> portEnum = CommPortIdentifier.getPortIdentifiers();
		CommPortIdentifier portIdentifier;
		while(portEnum.hasMoreElements()) {
			
			portIdentifier = portEnum.nextElement();
		    if(portIdentifier.getPortType() == portType)
		    	ports.add(portIdentifier);	    				    
		}
		return ports;
	}
	
	/**
	 * Send the command to the serial port
	 * 
	 * @param cmd command send
	 * @throws IOException 
	 */
	public static void send(SerialPort p, byte[] cmd) throws IOException {
		p.getOutputStream().write(cmd);
	}
	
	/**
	 * Receive a maximum of bytes messages
	 * 
	 * @param bytes Maximum number of bytes to receive
	 * @return The bytes message received, with length = bytes
	 * @throws IOException 
	 */
	public static byte[] receive(SerialPort p, int bytes) throws IOException {
		byte[] ret = new byte[bytes];
		int read = p.getInputStream().read(ret, 0, bytes);
		for (int i = Math.max(read, 0); i < bytes; i++) { 
			ret[i] = 0;
		}
		return ret;		
	}

}
