package md25;

import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import module.engine.md25.MD25EngineInstruction;
import module.engine.md25.MD25EngineTranslator;

/**
 * Stand-in for the MD25 motor board, which these machines lack. It runs on the standard input and
 * output of a pseudo-terminal (socat makes one, see the README), takes the commands of
 * MD25EngineTranslator's table, keeps the bytes that the set commands set, answers each get
 * command with as many bytes as the table gives, and prints each command on standard error.
 * GETVOLTS answers the system property md25.volts, in tenths of a volt.
 */
public class MD25Board {

	public static void main(String[] args) throws Exception {
		InputStream in = System.in;
		OutputStream out = new FileOutputStream(FileDescriptor.out);
		Map<String, Integer> state = new HashMap<>();
		// Each get command answers what its set command stored; there is no SETVOLTS to set the battery.
		state.put("SETVOLTS", Integer.getInteger("md25.volts", 121));
		int b;
		while ((b = in.read()) != -1) {
			if (b != MD25EngineTranslator.STARTBYTE) continue;
			int code = in.read();
			String line = "unknown command " + code;
			for (MD25EngineInstruction i : MD25EngineInstruction.values()) {
				if (MD25EngineTranslator.getCode(i) != code) continue;
				line = i.name();
				if (MD25EngineTranslator.getSize(i) > 2) {
					int arg = in.read();
					state.put(i.name(), arg);
					line += " " + arg;
				}
				byte[] reply = new byte[MD25EngineTranslator.getRetSize(i)];
				if (reply.length > 0) {
					reply[0] = state.getOrDefault(i.name().replace("GET", "SET"), 0).byteValue();
					out.write(reply);
					out.flush();
				}
			}
			System.err.println(line);
		}
	}
}
