/*
 * Query kind that sends caller-built raw bytes and decodes the reply.
 */
package command.engine;

public interface SpecificQuery extends EngineQuery
{

}
