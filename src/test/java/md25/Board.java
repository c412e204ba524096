package md25;

import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Runs the MD25 board stand-in on a pseudo-terminal, as the README starts it, and reads the
 * commands that it has received.
 */
public class Board implements AutoCloseable {
	private static final String PORT = new File("target/md25-test").getAbsolutePath();

	private final Path log = Files.createTempFile("md25", ".log");
	private final Process socat;

	public Board() throws Exception {
		System.setProperty("gnu.io.rxtx.SerialPorts", PORT);
		socat = new ProcessBuilder("socat", "PTY,link=" + PORT + ",raw,echo=0",
				"EXEC:java -Dmd25.volts=134 -cp target/classes md25.MD25Board").redirectError(log.toFile()).start();
		while (!new File(PORT).exists()) Thread.sleep(50);
	}

	public List<String> received() throws Exception {
		return Files.readAllLines(log);
	}

	/**
	 * Waits up to the given time for these commands, one after the other, after the first ones
	 * received.
	 * @return Whether they came.
	 */
	public boolean received(int after, long millis, String... commands) throws Exception {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
			List<String> received = received();
			if (Collections.indexOfSubList(received.subList(after, received.size()), Arrays.asList(commands)) >= 0) return true;
		}
		return false;
	}

	public void await(String... commands) throws Exception {
		if (!received(0, 20000, commands)) {
			List<String> received = received();
			fail("The board did not receive " + Arrays.toString(commands) + " but, last, "
					+ received.subList(Math.max(0, received.size() - 12), received.size()));
		}
	}

	@Override
	public void close() {
		socat.destroy();
	}
}
