/*
 * Builds engine commands from a positional, loosely typed argument list, with one method per
 * command kind. createCommand picks the method from a VirtualEngineCommand, and arguments that do
 * not fit surface as ArgumentMismatchException.
 */
package command.engine;

import exception.ArgumentMismatchException;
import exception.UnknownCommandTypeException;

import java.util.ArrayList;

public interface EngineCommandFactory
{

	public Move createMove(ArrayList<Object> args) throws ArgumentMismatchException;

	public On createOn(ArrayList<Object> args) throws ArgumentMismatchException;

	public Off createOff(ArrayList<Object> args) throws ArgumentMismatchException;

	public SpecificCommand createSpecificCommand(ArrayList<Object> args) throws ArgumentMismatchException;

	/**
	 * Dispatches on the enum to the matching create method; a kind with no match raises
	 * UnknownCommandTypeException.
	 */
	public EngineCommand createCommand(VirtualEngineCommand cmd, ArrayList<Object> args) throws ArgumentMismatchException, UnknownCommandTypeException;
}
