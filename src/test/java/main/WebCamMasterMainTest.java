/*
 * Feeds the webcam master generated frames through the webcam.frames property that the grabber
 * reads, and checks the speeds it sends the board: none while the frame is blank, a turn for a
 * disc left of centre, then equal speeds for a centred disc that climb to 198 and stop short of
 * 200.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import md25.Board;

import org.junit.Test;

public class WebCamMasterMainTest {

	@Test
	public void steersTowardsTheLargestDarkBlob() throws Exception {
		try (Board board = new Board()) {
			// The grabber reads this property again for every frame, so changing it switches the
			// pictures without restarting the program.
			System.setProperty("webcam.frames", picture(-1).getPath());
			new Thread(() -> WebCamMasterMain.main(new String[] {"-v"})).start();
			// Three seconds lets the master start and handle many blank frames, so an empty log
			// shows that none of them gave a command.
			Thread.sleep(3000);
			assertEquals("nothing is sent while no frame holds a blob", 0, board.received().size());

			System.setProperty("webcam.frames", picture(40).getPath());
			// A disc at x = 40, left of the centre at 80, gives the two wheels different speeds.
			board.await("SETSPEED1 153", "SETSPEED2 163");

			// Straight ahead, the speed rises by 2 to 70 (198) and stays there.
			System.setProperty("webcam.frames", picture(80).getPath());
			board.await("SETSPEED1 155", "SETSPEED2 155");
			board.await("SETSPEED1 198", "SETSPEED2 198");
			Thread.sleep(1000);
			// A further second at 198 must not bring 200, so the rise stops at 198.
			assertFalse(board.received().contains("SETSPEED1 200"));
		}
	}

	/**
	 * A 160 x 120 white picture with a black disc of radius 15 centred at (x, 60), or none for a
	 * negative x.
	 */
	private static File picture(int x) throws Exception {
		BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 160, 120);
		g.setColor(Color.BLACK);
		// fillOval takes the corner of the bounding box, so x - 15 and 45 with a size of 30 centre
		// the disc at (x, 60).
		if (x >= 0) g.fillOval(x - 15, 45, 30, 30);
		File file = File.createTempFile("frame", ".png");
		ImageIO.write(image, "png", file);
		return file;
	}
}
