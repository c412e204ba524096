package module.engine.md25;

import exception.ArgumentMismatchException;
import exception.MissingCommandException;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Unit engine commands translator for MD25 board.
 * <br>Responsible for mapping driver private commands to real command codes and send/recive buffers sizes.
 * Also responsible for sending commands real send buffers and translatting replay buffers to numeric values.
 */
public class MD25EngineTranslator {
	/**
	 * Indexes in individual engine command information vectore: 
	 * 	<br>	-public index of code,
	 * 	<br>	-send buffer size index,
	 * 	<br>	-recive buffer size index
	 */ 
	private final static int CODE = 0,
							SIZE = 1,
							RTSZ = 2;
	/**
	 * Map of all engine instructions with access to their code and communication buffers sizes. 
	 * <br>Information vectore format: 
	 * <br>{public code, send buffer size, return bytes recived from unit}
	 */
	private static HashMap<MD25EngineInstruction, int[]> cmds = new HashMap<MD25EngineInstruction, int[]>(MD25EngineInstruction.values().length);
	/**
	 * Byte signifing next byte upcoming is engine command, fallows with enum MD25 command code;
	 */
	public final static byte STARTBYTE = 0x00;
	
	static {
		// Each vector is {code, send size, reply size}. A send size of 2 is start byte plus code
		// only, and 3 adds one argument byte.
		int[] getSpeed1 = {0x21, 2, 1};
		cmds.put(MD25EngineInstruction.GETSPEED1, getSpeed1);
		
		int[] getSpeed2 = {0x22, 2, 1};
		cmds.put(MD25EngineInstruction.GETSPEED2, getSpeed2);
		
		int[] getEncoder1 = {0x23, 2, 4};
		cmds.put(MD25EngineInstruction.GETENCONDER1, getEncoder1);
		
		int[] getEncoder2 = {0x24, 2, 4};
		cmds.put(MD25EngineInstruction.GETENCONDER2, getEncoder2);
		
		// Eight reply bytes, twice the size of a single encoder reply.
		int[] getEncoders = {0x25, 2, 8};
		cmds.put(MD25EngineInstruction.GETENCODERS, getEncoders);
		
		int[] getVolts = {0x26, 2, 1};
		cmds.put(MD25EngineInstruction.GETVOLTS, getVolts);
		
		int[] getCurrent1 = {0x27, 2, 1};
		cmds.put(MD25EngineInstruction.GETCURRENT1, getCurrent1);
		
		int[] getCurrent2 = {0x28, 2, 1};
		cmds.put(MD25EngineInstruction.GETCURRENT2, getCurrent2);
		
		int[] getVersion = {0x29, 2, 1};
		cmds.put(MD25EngineInstruction.GETVERSION, getVersion);
		
		int[] getAcceleration = {0x2A, 2, 1};
		cmds.put(MD25EngineInstruction.GETACCELERATION, getAcceleration);
		
		int[] getMode = {0x2B, 2, 1};
		cmds.put(MD25EngineInstruction.GETMODE, getMode);
		
		int[] getVi = {0x2C, 2, 3};
		cmds.put(MD25EngineInstruction.GETVI, getVi);
		
		// Set and control commands have reply size 0, which is what makes isQuery return false for
		// them.
		int[] setSpeed1 = {0x31, 3, 0};
		cmds.put(MD25EngineInstruction.SETSPEED1, setSpeed1);
		
		int[] setSpeed2 = {0x32, 3, 0};
		cmds.put(MD25EngineInstruction.SETSPEED2, setSpeed2);
		
		int[] setAcceleration = {0x33, 3, 0};
		cmds.put(MD25EngineInstruction.SETACCELERATION, setAcceleration);
		
		int[] setMode = {0x34, 3, 0};
		cmds.put(MD25EngineInstruction.SETMODE, setMode);
		
		int[] resetEncoders = {0x35, 2, 0};
		cmds.put(MD25EngineInstruction.RESETENCODERS, resetEncoders);
		
		int[] disableRegulator = {0x36, 2, 0};
		cmds.put(MD25EngineInstruction.DISABLEREGULATOR, disableRegulator);
		
		int[] enableRegulator = {0x37, 2, 0};
		cmds.put(MD25EngineInstruction.ENABLEREGULATOR, enableRegulator);
		
		int[] disableTimeout = {0x38, 2, 0};
		cmds.put(MD25EngineInstruction.DISABLETIMEOUT, disableTimeout);
		
		int[] enableTimeout = {0x39, 2, 0};
		cmds.put(MD25EngineInstruction.ENABLETIMEOUT, enableTimeout);
	}
	
	/**
	 * Getter for engine instruction public code
	 * @param c the requesting instruction
	 * @return instruction public code
	 * @throws MissingCommandException if unable to get code information for instruction
	 */
	public static int getCode(MD25EngineInstruction c) throws MissingCommandException {
		// A null instruction fails containsKey and then c.toString() throws a NullPointerException
		// instead of MissingCommandException.
		if (cmds.containsKey(c)) return cmds.get(c)[CODE];
		else throw new MissingCommandException(c.toString());
	}
	/**
	 * Getter for engine send buffer size
	 * @param c the requesting instruction
	 * @return send buffer size
	 * @throws MissingCommandException if unable to get size information for instruction
	 */
	public static int getSize(MD25EngineInstruction c) throws MissingCommandException {
		if (cmds.containsKey(c)) return cmds.get(c)[SIZE];
		else throw new MissingCommandException(c.toString());
	}
	/**
	 * Getter for replay buffer size (bytes to be recived)
	 * @param c the requesting instruction
	 * @return replay buffer size
	 * @throws MissingCommandException if unable to get size information for instruction
	 */
	public static int getRetSize(MD25EngineInstruction c) throws MissingCommandException {
		if (cmds.containsKey(c)) return cmds.get(c)[RTSZ];
		else throw new MissingCommandException(c.toString());
	}
	/**
	 * Checks if given engine instruction is query commands. 
	 * @param c requesting command
	 * @return true if commands is query, false otherwise
	 * @throws MissingCommandException if unable to get information for instruction
	 */
	public static boolean isQuery(MD25EngineInstruction c) throws MissingCommandException {
		if (cmds.containsKey(c)) {
			// An instruction is a query only when the unit sends bytes back.
			if(cmds.get(c)[RTSZ] > 0) return true;
			else return false;
		}
		else throw new MissingCommandException(c.toString());
	}
	/**
	 * Used for creating engine instruction. Couple with code, allows unit to recognize message.<br> 
	 * 0-th byte is starting byte (contains <b>0x00</b> value).<br>
	 * 1-st byte is instruction code
	 * @param c command code
	 * @param args arguments as bytes in sequence
	 * @return converted command for unit
	 * @throws ArgumentMismatchException if size of arguments mismatch given engine command instructioms
	 * @throws MissingCommandException if unable to get information for instruction
	 */
	public static byte[] makeCmd(MD25EngineInstruction c, byte[] args) throws ArgumentMismatchException, MissingCommandException {
		int cmdSz = getSize(c);
		// Subtract the start byte and code byte. For example, SETSPEED1 has send size 3, so it
		// takes exactly 1 argument byte.
		int argSz = cmdSz - 2;
		
		// Null args are accepted only for instructions that take no argument.
		if(args == null && argSz != 0) 
			throw new ArgumentMismatchException("expected argument size - "+argSz+", provided argument size - 0");
		if(args != null && args.length != argSz) 
			throw new ArgumentMismatchException("expected argument size - "+argSz+", provided argument size - "+args.length);		
		
		byte[] cmd = new byte[cmdSz];
		
		cmd[0] = STARTBYTE;
		// Every code in the table is below 0x80, so the byte cast keeps its value.
		cmd[1] = (byte) getCode(c);

		for(int i = 0; i < argSz; i++) cmd[i+2] = args[i];		
		
		return cmd;
	}
	
	public static double answer2double(MD25EngineInstruction i, byte[] b) {
		switch(i){
			case GETSPEED1:
			case GETSPEED2:
			case GETACCELERATION:
			case GETVERSION:
			case GETMODE:
				// b[0] is read as a signed byte, so a raw 0xC8 returns -56. An empty reply throws
				// ArrayIndexOutOfBoundsException.
				return b[0];
			// A raw byte of 121 returns 12.1.
			case GETVOLTS:
			case GETCURRENT1:
			case GETCURRENT2:	
				// unit reports these values in tenths
				return (b[0] & 0xFF) / 10.0;
			// The unit sends an encoder count as a signed 32-bit integer, high byte first.
			case GETENCONDER1:
			case GETENCONDER2:
				return ByteBuffer.wrap(b).getInt();
			default:
				// The two-encoder reply, GETVI and the reply-less commands all fall through to raw
				// bit conversion.
				return answer2double(b);
		}
	}
	/**
	 * The reply bytes are taken as the bit pattern of a double, not as an integer. Only the first
	 * 8 bytes are read, and null b throws.
	 */
	public static double answer2double(byte[] b) {
		 // Short replies are padded with zeros at the end, so they fill the high-order bytes. For
		 // example, {0,0,0,1} becomes the long 0x0000000100000000.
		 if(b.length < 8) {
			 byte[] temp = new byte[8];
			 int i = 0;
			 for(;i < b.length; i++) temp[i] = b[i];
			 for(;i < 8; i++) temp[i] = 0;
			 b = temp;
		 }
		 // ByteBuffer is big-endian by default, so b[0] is the most significant byte.
		 ByteBuffer buf = ByteBuffer.wrap(b);
	     return Double.longBitsToDouble(buf.getLong());

	}
}
