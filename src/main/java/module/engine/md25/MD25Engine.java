package module.engine.md25;

import command.engine.md25.MD25CommandFactory;
import command.engine.md25.MD25QueryFactory;

import dto.Synchronized;
import dto.engine.EngineInputDTO;
import dto.engine.EngineOutputDTO;

import exception.CommunicationException;
import exception.EngineNotFoundException;
import exception.InUseException;
import exception.PortNotFoundException;
import exception.SetupException;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;

import module.engine.Engine;

import util.SerialUtil;
import util.VisibilityOptions;

/**
 * Engine class specifically for the MD25 controller.
 * 
 *
 */
public class MD25Engine extends Engine {
	
	/**
	 * PortIdentifier.
	 */
	private CommPortIdentifier portId;
	
	/**
	 * SerialPort.
	 */
	private SerialPort serialPort;
	
	/**
	 * Chosen portname
	 */
	private String portname;
	
	/**
	 * Content constructor. Passes over the input and output to be used for communication.
	 * Sets the command and query factory.
	 * @param input Communication input.
	 * @param output Communication output.
	 */
	public MD25Engine(Synchronized<EngineInputDTO> input, Synchronized<EngineOutputDTO> output) {
		// With no port name, start() picks the port by automatic detection.
		super(input, output);
		this.qfactory = new MD25QueryFactory();
		this.cfactory = new MD25CommandFactory();
	}
	
	public MD25Engine(Synchronized<EngineInputDTO> input, Synchronized<EngineOutputDTO> output, String portname) {
		super(input, output);
		this.qfactory = new MD25QueryFactory();
		this.cfactory = new MD25CommandFactory();
		// A given name makes start() open exactly that port, with no detection.
		this.portname = portname;
	}

	/**
	 * Closes the serial port and sets on to false.
	 */
	@Override
	public void stop() {
		
		// Closes the port but leaves serialPort assigned; a later start() opens a new one.
		serialPort.close();
		if(VisibilityOptions.verbose) System.out.println("Engine port closed.");
		
		on = false;
		
	}

	
	/**
	 * Finds the correct port (the one connected to the controller board), opens and sets its parameters.
	 * @throws InUseException Used from another program.
	 * @throws SetupException Failure during port setup.
	 * @throws EngineNotFoundException Failure during find of the correct port.
	 */
	@Override
	public void start() throws InUseException, SetupException, EngineNotFoundException {

		// Find corresponding port.
		try {
			// A null name means auto-detect. The error below keeps the name when one was given.
			portId = portname == null ?
					SerialUtil.getSerialPort() : SerialUtil.getSerialPort(portname);
		} catch (PortNotFoundException e) {
			throw portname == null ? new EngineNotFoundException(e) : new EngineNotFoundException(portname, e);
		}
		if(VisibilityOptions.verbose) System.out.println("Engine port found: " + portId.getName() + ".");
		
		// Open and set serial port.
		try {
			// Opens under the owner name "MD25Engines" and waits up to 2000 ms if another owner
			// holds the port.
			serialPort = portId.open("MD25Engines", 2000);
			if(VisibilityOptions.verbose) System.out.println("Engine port opened.");
			// 38400 baud, 8 data bits, 2 stop bits, no parity.
			serialPort.setSerialPortParams(38400, SerialPort.DATABITS_8, SerialPort.STOPBITS_2, SerialPort.PARITY_NONE);
		}
		// Port is used from another program.
		catch (PortInUseException e) {throw new InUseException(portId.getName(), e);}
		// Unsupported parameters.
		catch (UnsupportedCommOperationException e) {serialPort.close(); throw new SetupException(portId.getName(), e);}
		
		// It just works :D
		if(VisibilityOptions.verbose) System.out.println("Engine port setup complete.");
		// Both messages are printed only after open and parameter setup have succeeded.
		if(VisibilityOptions.verbose) System.out.println("Engine port connection established.");
		
		// Set only after open and setup succeed, so any failure above leaves the engine off.
		on = true;
		
	}

	
	/**
	 * @return Serial port.
	 */
	public SerialPort getSerialPort() {
		return serialPort;
	}
	
	/**
	 * Sends the data via serial port.
	 * @param b The data.
	 */
	@Override
	public void send(byte[] b) throws CommunicationException {
		
		try {
			SerialUtil.send(serialPort, b);
		} catch (IOException e) {
			throw new CommunicationException(getClass().getName(), e);
		}
		
	}

	/**
	 * Returns the data via serial port.
	 * @param bytes How many bytes is excepted to be returned.
	 * @return The data.
	 */
	@Override
	public byte[] receive(int bytes) throws CommunicationException {
		
		try {
			// bytes is the reply length the caller expects for the query.
			return SerialUtil.receive(getSerialPort(), bytes);
		} catch (IOException e) {
			throw new CommunicationException(getClass().getName(), e);
		}
		
	}
	
}
