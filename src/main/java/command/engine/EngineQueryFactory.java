/*
 * Builds engine queries from a positional argument list, with one method per query kind.
 * createQuery picks the method from a VirtualEngineQuery, and arguments that do not fit surface as
 * ArgumentMismatchException.
 */
package command.engine;

import exception.ArgumentMismatchException;
import exception.UnknownCommandTypeException;

import java.util.ArrayList;

public interface EngineQueryFactory
{

	public Battery createBattery(ArrayList<Object> args) throws ArgumentMismatchException;

	public Speed createSpeed(ArrayList<Object> args) throws ArgumentMismatchException;

	public Direction createDirection(ArrayList<Object> args) throws ArgumentMismatchException;

	public SpecificQuery createSpecificQuery(ArrayList<Object> args) throws ArgumentMismatchException;

	public EngineQuery createQuery(VirtualEngineQuery q, ArrayList<Object> args) throws ArgumentMismatchException, UnknownCommandTypeException;
}
