/*
 * Holds a signed speed and direction and turns them into two per-motor speed bytes. It then sends
 * SETSPEED1 followed by SETSPEED2 through the engine.
 */
package command.engine.md25;

import command.engine.Move;

import exception.CommandFailureException;
import exception.UnsupportedCommandException;

import module.engine.Engine;
import module.engine.md25.MD25EngineInstruction;
import module.engine.md25.MD25EngineTranslator;

public class MD25Move implements Move
{
	/**
	 * Signed offset from the midpoint 128 that execute applies to both motors.
	 */
	private byte speed;
	/**
	 * The sign picks which motor gets the extra speed, and the magnitude is how much.
	 */
	private byte direction;
	
	private static final long serialVersionUID = 5086643689432454427L;

	public MD25Move(byte speed, byte direction)
	{
		this.speed = speed;
		this.direction = direction;
	}
	
	public byte getSpeed()
	{
		return speed;
	}

	public void setSpeed(byte speed)
	{
		this.speed = speed;
	}

	public byte getDirection()
	{
		return direction;
	}

	public void setDirection(byte direction)
	{
		this.direction = direction;
	}

	@Override
	public void execute(Engine engine) throws CommandFailureException, UnsupportedCommandException
	{
		// Adding 128 maps the signed byte range -128..127 onto 0..255, so speed 0 gives 128 on
		// both motors.
		int speed1 = 128+speed;
		int speed2 = 128+speed;
		
		// Positive direction: increase first wheel speed
		if(direction>0)
		{
			speed1 += direction;
		}
		// Negative direction: increase second wheel speed
		else if(direction<0)
		{
			// Subtracting a negative value adds its magnitude: direction -20 with speed 10 gives
			// speed1 138 and speed2 158.
			speed2 -= direction;
		}
		
		// Threshold values
		if(speed1>255)
		{
			speed1 = 255;
		}
		else if(speed1<0)
		{
			speed1 = 0;
		}
		
		if(speed2>255)
		{
			speed2 = 255;
		}
		else if(speed2<0)
		{
			speed2 = 0;
		}
		
		byte[] speed1_bytes = {(byte)speed1};
		byte[] speed2_bytes = {(byte)speed2};
		
		try
        {
			// The two sends are separate, and nothing undoes the first if the second throws.
			engine.send(MD25EngineTranslator.makeCmd(MD25EngineInstruction.SETSPEED1, speed1_bytes));
			engine.send(MD25EngineTranslator.makeCmd(MD25EngineInstruction.SETSPEED2, speed2_bytes));
        }
        catch (Exception e)
        {
        	throw new CommandFailureException(getClass().getName(),e);
        } 
	}
}
