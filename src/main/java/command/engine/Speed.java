/*
 * Query kind for speed; the md25 version reports the lower motor reading.
 */
package command.engine;

public interface Speed extends EngineQuery
{

}
