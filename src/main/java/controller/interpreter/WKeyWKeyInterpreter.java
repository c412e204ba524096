package controller.interpreter;

import dto.keyboard.KeyboardInputDTO;
import dto.keyboard.KeyboardOutputDTO;

import java.awt.event.KeyEvent;

import module.keyboard.windowed.WindowedKeyboard;

/**
 * <p>
 * A simple interpreter that enables the keyboard
 * to control the program's termination through the escape key.<br>
 * </p>
 *
 */
public class WKeyWKeyInterpreter extends Interpreter<KeyboardInputDTO, KeyboardOutputDTO, WindowedKeyboard, WindowedKeyboard> {

	public WKeyWKeyInterpreter(WindowedKeyboard interpretedModule, WindowedKeyboard instructedModule) {
		super(interpretedModule, instructedModule);
	}

	@Override
	public KeyboardInputDTO interpret(KeyboardOutputDTO input) throws Exception {
		if ((Integer)input.key.key == KeyEvent.VK_ESCAPE) {
			KeyboardInputDTO dto = new KeyboardInputDTO();
			dto.kill = true;
			return dto;
		} else return null;
	}

	@Override
	public KeyboardInputDTO followUp() throws Exception {
		return null;
	}

}
