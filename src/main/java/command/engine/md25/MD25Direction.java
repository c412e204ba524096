/*
 * Estimates turning by reading both motor speeds in turn. Each read sends a GET instruction,
 * receives a reply sized by the translator and decodes it, and the method returns the absolute
 * difference of the two readings.
 */
package command.engine.md25;

import command.engine.Direction;

import exception.QueryFailureException;
import exception.UnsupportedQueryException;

import module.engine.Engine;
import module.engine.md25.MD25EngineInstruction;
import module.engine.md25.MD25EngineTranslator;

public class MD25Direction implements Direction
{
	private static final long serialVersionUID = 2970240091288881302L;

	@Override
	public double execute(Engine engine) throws QueryFailureException, UnsupportedQueryException
	{
		try
        {
			// Read first motor speed
			MD25EngineInstruction instruction1 = MD25EngineInstruction.GETSPEED1;
			engine.send(MD25EngineTranslator.makeCmd(instruction1, null));
			byte[] ans = engine.receive(MD25EngineTranslator.getRetSize(instruction1));
            double speed1 =  MD25EngineTranslator.answer2double(instruction1, ans);
            
            // Read second motor speed
            MD25EngineInstruction instruction2 = MD25EngineInstruction.GETSPEED2;
			engine.send(MD25EngineTranslator.makeCmd(instruction2, null));
			 ans = engine.receive(MD25EngineTranslator.getRetSize(instruction2));
			 double speed2 =  MD25EngineTranslator.answer2double(instruction2, ans);
            
			// Subtract
            return (speed1 > speed2) ? (speed1 - speed2) : (speed2 - speed1);
        }
        catch (Exception e)
        {
        	// An exception from either read or from decoding becomes QueryFailureException, so a
        	// failed second read discards the first reading.
        	throw new QueryFailureException(getClass().getName(),e);
        } 
	}
}
