package module.keyboard.windowed;

import com.googlecode.javacv.CanvasFrame;
import com.googlecode.javacv.cpp.opencv_core;
import com.googlecode.javacv.cpp.opencv_highgui;

import dto.Synchronized;
import dto.keyboard.KeyboardInputDTO;
import dto.keyboard.KeyboardOutputDTO;

import java.awt.event.KeyEvent;

import module.keyboard.Key;
import module.keyboard.Keyboard;

import util.KeyboardOptions;

/**
 * A window controlled keyboard. In fact a keyboard gather device, using a window to listen to input events from the user.
 * The accepted keys are the arrow keys and the exit key escape.
 * The window visualizes an image file, if it can be loaded: {@link KeyboardOptions#ImageFile}.
 */
public class WindowedKeyboard extends Keyboard {
	
	/**
	 * Window responsull for user input.
	 */
	private CanvasFrame controlWindow;
	
	/**
	 * Image to be visualized by the window.
	 */
	private opencv_core.IplImage image;

	public WindowedKeyboard(Synchronized<KeyboardInputDTO> input, Synchronized<KeyboardOutputDTO> output) {
		super(input, output);
	}
	
	@Override
	protected void start() throws Exception {
		controlWindow = new CanvasFrame("Control Window");		
		// cvLoadImage yields null when the file cannot be loaded. The window then stays blank and
		// no exception is raised.
		image = opencv_highgui.cvLoadImage(KeyboardOptions.ImageFile);
		if (image != null) {
			controlWindow.showImage(image);		
		}
		
		// Set only after the window exists, so a failure above leaves the module off.
		on = true;
	}
	
	@Override
	protected void stop() throws Exception {
		// Calling this before start throws, because controlWindow is still null.
		controlWindow.dispose();
		on = false;
	}
	
	@Override
	protected void perceive() throws Exception {
				
		// The image is redrawn every cycle, before waiting for a key.
		if (image != null) {
		controlWindow.showImage(image);		
		}
		
		// Blocks for up to WaitTime and returns null when no key is pressed.
		KeyEvent keyEv = controlWindow.waitKey(KeyboardOptions.WaitTime);
		
		// 0 matches none of the accepted codes, so a timeout writes no report.
		int key = 0;
		if (keyEv != null) {
			key = keyEv.getKeyCode();
		}
		
		// Any other key is dropped. Only these five ever reach output.
		if (key == KeyEvent.VK_UP || key == KeyEvent.VK_DOWN || key == KeyEvent.VK_LEFT || key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_ESCAPE) {
			report = new KeyboardOutputDTO();
			report.key = new Key<Integer>(key);
			
			output.write(report);
		}
		
		
	}
	
}
