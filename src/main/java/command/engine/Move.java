/*
 * Command kind for motion; the md25 version takes speed and direction bytes.
 */
package command.engine;

public interface Move extends EngineCommand
{

}
