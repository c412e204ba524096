package main;

import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.assertFalse;

import java.awt.Robot;

import md25.Board;

import org.junit.Test;

public class KeyboardMasterMainTest {

	@Test
	public void arrowKeysDriveTheBoardAndEscapeEndsTheProgram() throws Exception {
		try (Board board = new Board()) {
			Thread program = new Thread(() -> KeyboardMasterMain.main(new String[] {"-v"}));
			program.start();
			press(board, VK_UP, "SETSPEED1 134");
			press(board, VK_UP, "SETSPEED1 140");
			press(board, VK_A);
			press(board, VK_UP, "SETSPEED1 146");
			press(board, VK_RIGHT, "SETSPEED1 171", "SETSPEED2 146", "SETSPEED1 146", "SETSPEED2 146");
			press(board, VK_DOWN, "SETSPEED1 140");
			press(board, VK_LEFT, "SETSPEED1 140", "SETSPEED2 165", "SETSPEED1 140", "SETSPEED2 140");
			for (int i = 0; i < 10 && program.isAlive(); i++) {
				press(board, VK_ESCAPE);
				program.join(1000);
			}
			assertFalse(program.isAlive());
		}
	}

	/**
	 * Presses the key in the control window until the board receives these commands, as a key
	 * pressed while the keyboard is not waiting for one goes unseen.
	 */
	static void press(Board board, int key, String... commands) throws Exception {
		Robot robot = new Robot();
		int before = board.received().size();
		for (int i = 0; i < 10; i++) {
			robot.keyPress(key);
			robot.keyRelease(key);
			if (board.received(before, 1000, commands)) return;
		}
		board.await(commands);
	}
}
