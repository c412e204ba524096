/*
 * Query kind for heading; the md25 version returns its two motor speeds' gap.
 */
package command.engine;

public interface Direction extends EngineQuery
{

}
