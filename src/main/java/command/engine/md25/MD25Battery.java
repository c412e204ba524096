/*
 * Reads the supply voltage by sending the GETVOLTS instruction built by the translator. It then
 * receives as many bytes as the translator says that instruction returns and decodes them to a
 * double.
 */
package command.engine.md25;

import command.engine.Battery;

import exception.QueryFailureException;
import exception.UnsupportedQueryException;

import module.engine.Engine;
import module.engine.md25.MD25EngineInstruction;
import module.engine.md25.MD25EngineTranslator;

public class MD25Battery implements Battery
{
	private static final long serialVersionUID = 3223654157470294599L;

	@Override
	public double execute(Engine engine) throws QueryFailureException, UnsupportedQueryException
	{
		try
        {
			MD25EngineInstruction instruction = MD25EngineInstruction.GETVOLTS;
			engine.send(MD25EngineTranslator.makeCmd(instruction, null));
			byte[] ans = engine.receive(MD25EngineTranslator.getRetSize(instruction));
            return MD25EngineTranslator.answer2double(instruction, ans);
        }
        catch (Exception e)
        {
        	throw new QueryFailureException(getClass().getName(),e);
        } 
	}
}
