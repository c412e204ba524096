/*
 * Command run against an Engine for its effect; failures surface as CommandFailureException or
 * UnsupportedCommandException.
 */
package command.engine;

import command.Command;

import exception.CommandFailureException;
import exception.UnsupportedCommandException;

import module.engine.Engine;

public interface EngineCommand extends Command
{
	void execute(Engine engine) throws CommandFailureException, UnsupportedCommandException;
}
