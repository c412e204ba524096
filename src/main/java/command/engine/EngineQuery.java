/*
 * Query run against an Engine that returns a double, or throws QueryFailureException or
 * UnsupportedQueryException.
 */
package command.engine;

import command.Query;

import exception.QueryFailureException;
import exception.UnsupportedQueryException;

import module.engine.Engine;

public interface EngineQuery extends Query
{
	public double execute(Engine engine) throws QueryFailureException, UnsupportedQueryException;
}
