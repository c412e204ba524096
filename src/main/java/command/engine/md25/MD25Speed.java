/*
 * Reports speed as the lower of the two motor readings. It reads GETSPEED1 and then GETSPEED2,
 * each by sending the instruction, receiving a reply sized by the translator and decoding it.
 */
package command.engine.md25;

import command.engine.Speed;

import exception.QueryFailureException;
import exception.UnsupportedQueryException;

import module.engine.Engine;
import module.engine.md25.MD25EngineInstruction;
import module.engine.md25.MD25EngineTranslator;

public class MD25Speed implements Speed
{
	private static final long serialVersionUID = 3068998892123785462L;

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
            
			// Return minimum
            return (speed1 > speed2) ? speed2 : speed1;
        }
        catch (Exception e)
        {
        	// A failure in either read or in decoding becomes QueryFailureException carrying this
        	// class name.
        	throw new QueryFailureException(getClass().getName(),e);
        } 
	}
}
