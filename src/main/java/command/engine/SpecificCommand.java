/*
 * Command kind that sends caller-built raw bytes without the instruction translator.
 */
package command.engine;

public interface SpecificCommand extends EngineCommand
{

}
