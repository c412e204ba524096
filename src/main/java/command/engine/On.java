/*
 * Command kind that starts the engine if it is not running.
 */
package command.engine;

public interface On extends EngineCommand
{

}
