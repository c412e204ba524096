/*
 * Names the engine command kinds; createCommand maps each to a create method.
 */
package command.engine;

import command.VirtualCommand;

public enum VirtualEngineCommand implements VirtualCommand
{
	OFF, ON, MOVE, SPECIFIC
}
