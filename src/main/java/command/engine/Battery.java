/*
 * Query kind for the supply reading; the md25 version asks for voltage.
 */
package command.engine;

public interface Battery extends EngineQuery
{

}
