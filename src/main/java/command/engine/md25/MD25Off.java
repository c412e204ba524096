/*
 * Stops the engine, calling stop only when isOn reports it running, so a repeated Off does
 * nothing.
 */
package command.engine.md25;

import command.engine.Off;

import exception.CommandFailureException;
import exception.UnsupportedCommandException;

import module.engine.Engine;

public class MD25Off implements Off
{
	private static final long serialVersionUID = -3881984571765512059L;

	@Override
	public void execute(Engine engine) throws CommandFailureException, UnsupportedCommandException
	{
		if(engine.isOn())
		{
			engine.stop();
		}
	}
}
