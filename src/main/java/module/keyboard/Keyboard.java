/*
 * Base for keyboard modules: it passes the input and output channels to IndependentModule and runs
 * them at the key period from FrequencyOptions.
 */
package module.keyboard;

import dto.Synchronized;
import dto.keyboard.KeyboardInputDTO;
import dto.keyboard.KeyboardOutputDTO;

import module.IndependentModule;

import util.FrequencyOptions;

/**
 * Base class for keyboard devices.
 */
public abstract class Keyboard extends IndependentModule<KeyboardInputDTO, KeyboardOutputDTO> {
	
	protected Keyboard(Synchronized<KeyboardInputDTO> input, Synchronized<KeyboardOutputDTO> output) {
		super(input, output);
	}

	/**
	 * Left empty, so a keyboard takes no action of its own and only gathers input.
	 */
	@Override
	protected void act() throws Exception {
	}
	
	@Override
	public long getPeriod() {
		return FrequencyOptions.KeyPeriod;
	}

}
