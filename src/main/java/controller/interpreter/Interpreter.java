package controller.interpreter;

import dto.InputDTO;
import dto.OutputDTO;

import module.IndependentModule;

public abstract class Interpreter<O extends InputDTO, I extends OutputDTO, MI extends IndependentModule<?, I>, MO extends IndependentModule<O, ?>> {
	// Interpreters connect a module that receives input to a module that is controlled through output.
	protected MI interpretedModule;
	protected MO instructedModule;

	
	/**
	 * Creates a new Interpreter instance.
	 * @param interpretedModule The module that provides output that can be
	 * interpreted to act as recognizable input for another module.
	 * @param instructedModule The module that reacts on input rather then
	 * output, and that can thus be controlled by interpreters.
	 */
	public Interpreter(MI interpretedModule, MO instructedModule) {
		this.interpretedModule = interpretedModule;
		this.instructedModule = instructedModule;
	}
	
	/**
	 * Creates output for a controlling module from the interpreted module's
	 * input.
	 * @param input The input that also represents the interpreted module's output.
	 * @return The input for the instructed module, forming a command equivalent
	 * to the interpreted module's input.
	 * @throws Exception If anything goes wrong during interpretation.
	 */
	public abstract O interpret(I input) throws Exception;
	
	/**
	 * Creates a follow-up input for the instructed module in addition to an
	 * incoming interpretation.
	 * @return An addition command message for the instructed module, in addition to
	 * standard commands from this interpreter.
	 * @throws Exception If something goes wrong while creating the follow-up.
	 */
	public abstract O followUp() throws Exception;
}
