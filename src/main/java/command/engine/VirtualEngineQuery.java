/*
 * Names the engine query kinds; createQuery maps each to a create method.
 */
package command.engine;

import command.VirtualCommand;

public enum VirtualEngineQuery implements VirtualCommand
{
	BATTERY,
	DIRECTION,
	SPEED,
	SPECIFIC
}
