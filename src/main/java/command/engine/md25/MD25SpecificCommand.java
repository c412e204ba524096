/*
 * Sends a caller-supplied byte array to the engine unchanged and wraps any failure in
 * CommandFailureException.
 */
package command.engine.md25;

import command.engine.SpecificCommand;

import exception.CommandFailureException;
import exception.UnsupportedCommandException;

import module.engine.Engine;

public class MD25SpecificCommand implements SpecificCommand
{
	byte[] cmd;

	private static final long serialVersionUID = -2082724347247908499L;

	/**
	 * Package-private, so code outside this package cannot call it; it stores the caller's array
	 * without copying it.
	 */
	MD25SpecificCommand(byte[] cmd)
	{
		this.cmd = cmd;
	}
	
	@Override
	public void execute(Engine engine) throws CommandFailureException, UnsupportedCommandException
	{
		try
        {
			engine.send(cmd);
        }
        catch (Exception e)
        {
        	throw new CommandFailureException(getClass().getName(),e);
        } 
	}
}
