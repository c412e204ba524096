/*
 * Starts a slave on a free UDP port and a keyboard master given -rb and that port@localhost, then
 * checks that up and right arrow presses reach the slave's board as speed commands.
 */
package main;

import static java.awt.event.KeyEvent.*;

import md25.Board;

import org.junit.Test;

public class KeyboardMasterSlaveTest {

	@Test
	public void remoteOnlyKeysDriveTheBoardOfTheSlave() throws Exception {
		try (Board board = new Board()) {
			int port = SlaveMainTest.freePort();
			new Thread(() -> SlaveMain.main(new String[] {"-c", "" + port})).start();
			new Thread(() -> KeyboardMasterMain.main(new String[] {"-rb", port + "@localhost"})).start();
			KeyboardMasterMainTest.press(board, VK_UP, "SETSPEED1 134");
			KeyboardMasterMainTest.press(board, VK_RIGHT, "SETSPEED1 159", "SETSPEED2 134");
		}
	}
}
