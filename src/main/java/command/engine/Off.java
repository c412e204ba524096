/*
 * Command kind that stops the engine; stopping an engine already off does nothing.
 */
package command.engine;

public interface Off extends EngineCommand
{

}
