/*
 * Starts a slave on a free UDP port and sends it, from a local socket, a packet that cannot be
 * read and then a serialized MD25 move, expecting the board to log the matching speed commands.
 */
package main;

import command.engine.md25.MD25Move;

import dto.engine.EngineInputDTO;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import md25.Board;

import org.junit.Test;

import util.TypeUtil;

public class SlaveMainTest {

	@Test
	public void slaveDrivesTheBoardFromCommandsOnItsClientPort() throws Exception {
		try (Board board = new Board(); DatagramSocket master = new DatagramSocket()) {
			int port = freePort();
			new Thread(() -> SlaveMain.main(new String[] {"-vc", "" + port})).start();

			EngineInputDTO move = new EngineInputDTO();
			move.command = new MD25Move((byte) 20, (byte) 30);
			// The slave drops a packet that is not an EngineInputDTO and goes on.
			byte[][] packets = {"Hello World!".getBytes(), TypeUtil.object2byte(move)};
			// Sends both packets again every half second until the board logs anything, since the
			// slave may not be listening yet when the first ones go; after 20 rounds, await
			// reports the failure.
			for (int i = 0; i < 20 && board.received().isEmpty(); i++) {
				for (byte[] p : packets) {
					master.send(new DatagramPacket(p, p.length, InetAddress.getLoopbackAddress(), port));
					Thread.sleep(250);
				}
			}
			board.await("SETSPEED1 178", "SETSPEED2 148");
		}
	}

	/**
	 * Finds an unused port by letting the system pick one for a socket that is closed on return,
	 * which frees the port for the slave.
	 */
	static int freePort() throws Exception {
		try (DatagramSocket s = new DatagramSocket()) {
			return s.getLocalPort();
		}
	}
}
