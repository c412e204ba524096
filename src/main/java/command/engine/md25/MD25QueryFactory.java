/*
 * Builds the md25 engine queries. createQuery switches on the VirtualEngineQuery and delegates to
 * the per-kind methods. Battery, Speed and Direction ignore the list, while Specific casts element
 * 0 to a byte array.
 */
package command.engine.md25;

import command.engine.Battery;
import command.engine.Direction;
import command.engine.EngineQuery;
import command.engine.EngineQueryFactory;
import command.engine.SpecificQuery;
import command.engine.Speed;
import command.engine.VirtualEngineQuery;

import exception.ArgumentMismatchException;
import exception.UnknownCommandTypeException;

import java.util.ArrayList;

public class MD25QueryFactory implements EngineQueryFactory
{

	@Override
	public Battery createBattery(ArrayList<Object> args) throws ArgumentMismatchException
	{
		return new MD25Battery();
	}

	@Override
	public Speed createSpeed(ArrayList<Object> args) throws ArgumentMismatchException
	{
		return new MD25Speed();
	}

	@Override
	public Direction createDirection(ArrayList<Object> args) throws ArgumentMismatchException
	{
		return new MD25Direction();
	}

	@Override
	public SpecificQuery createSpecificQuery(ArrayList<Object> args) throws ArgumentMismatchException
	{
		// A missing element or an element that is not a byte[] is rethrown as
		// ArgumentMismatchException; a null element passes the cast and is stored as it is.
		try 
		{
			return new MD25SpecificQuery((byte[]) args.get(0));
		} 
		catch (RuntimeException e) 
		{
			throw new ArgumentMismatchException("Specific", e);
		}
	}

	@Override
	public EngineQuery createQuery(VirtualEngineQuery q, ArrayList<Object> args) throws ArgumentMismatchException,
			UnknownCommandTypeException 
	{
		// A null q makes the switch throw NullPointerException; default only catches enum values
		// without a case.
		switch(q)
		{
		case BATTERY:
			return createBattery(args);
		case DIRECTION:
			return createDirection(args);
		case SPEED:
			return createSpeed(args);
		case SPECIFIC:
			return createSpecificQuery(args);
		default:
			throw new UnknownCommandTypeException(q.toString());
		}
	}

}
