/*
 * Builds the md25 engine commands from a positional argument list. createCommand switches on the
 * VirtualEngineCommand and delegates to the per-kind methods. On and Off ignore the list, Move
 * reads two Byte values and Specific reads one byte array.
 */
package command.engine.md25;

import command.engine.EngineCommand;
import command.engine.EngineCommandFactory;
import command.engine.Move;
import command.engine.Off;
import command.engine.On;
import command.engine.SpecificCommand;
import command.engine.VirtualEngineCommand;

import exception.ArgumentMismatchException;
import exception.UnknownCommandTypeException;

import java.util.ArrayList;

public class MD25CommandFactory implements EngineCommandFactory
{

	@Override
	public Move createMove(ArrayList<Object> args) throws ArgumentMismatchException
	{	
		// A short list, a wrong element type, a null Byte being unboxed or a null list all raise
		// runtime errors that become ArgumentMismatchException; for example, a list holding one
		// Byte fails at get(1).
		try 
		{
			// Element 0 is the speed and element 1 the direction, matching the MD25Move
			// constructor order.
			return new MD25Move((Byte) args.get(0), (Byte) args.get(1));
		} 
		catch (RuntimeException e) 
		{
			throw new ArgumentMismatchException("Move", e);
		}
	}

	@Override
	public On createOn(ArrayList<Object> args) throws ArgumentMismatchException
	{
		return new MD25On();
	}

	@Override
	public Off createOff(ArrayList<Object> args) throws ArgumentMismatchException
	{
		return new MD25Off();
	}

	@Override
	public SpecificCommand createSpecificCommand(ArrayList<Object> args) throws ArgumentMismatchException
	{
		try 
		{
			return new MD25SpecificCommand((byte[]) args.get(0));
		} 
		catch (RuntimeException e) 
		{
			throw new ArgumentMismatchException("Specific", e);
		}
	}

	@Override
	public EngineCommand createCommand(VirtualEngineCommand cmd, ArrayList<Object> args) throws ArgumentMismatchException, UnknownCommandTypeException 
	{
		// A null cmd makes the switch throw NullPointerException before any case runs; default
		// only catches enum values without a case.
		switch(cmd)
		{
		case OFF:
			return createOff(args); 
		case ON:
			return createOn(args);
		case MOVE:
			return createMove(args);
		case SPECIFIC:
			return createSpecificCommand(args);
		default:
			throw new UnknownCommandTypeException(cmd.toString());
		}
	}

}
