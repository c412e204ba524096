/*
 * Starts the engine only when isOn reports it stopped, so a repeated On does nothing. Any
 * exception from start is wrapped in CommandFailureException carrying this class name.
 */
package command.engine.md25;

import command.engine.On;

import exception.CommandFailureException;
import exception.UnsupportedCommandException;

import module.engine.Engine;

public class MD25On implements On
{
	private static final long serialVersionUID = 4146752065212580700L;

	@Override
	public void execute(Engine engine) throws CommandFailureException, UnsupportedCommandException
	{
		if(!engine.isOn())
		{
			try 
			{
				engine.start();
			} 
			catch (Exception e) 
			{
				throw new CommandFailureException(getClass().getName(), e);
			}
		}
		
	}
}
