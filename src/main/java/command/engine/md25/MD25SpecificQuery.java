/*
 * Sends a caller-built query, reads a fixed 8-byte reply and decodes it with the single-argument
 * answer2double.
 */
package command.engine.md25;

import command.engine.SpecificQuery;

import exception.CommunicationException;
import exception.QueryFailureException;
import exception.UnsupportedQueryException;

import module.engine.Engine;
import module.engine.md25.MD25EngineTranslator;

public class MD25SpecificQuery implements SpecificQuery
{
	byte[] query;
	
	private static final long serialVersionUID = 8402074527546893414L;

	public MD25SpecificQuery(byte[] q)
	{
		this.query=q;
	}
	
	@Override
	public double execute(Engine engine) throws QueryFailureException, UnsupportedQueryException
	{
		try 
		{
			engine.send(query);
			byte[] ans = engine.receive(8); 
			return MD25EngineTranslator.answer2double(ans);
		} 
		catch (CommunicationException e) 
		{
			throw new QueryFailureException(getClass().getName(), e);
		}
		
	}
}
