package module.engine;

import command.Command;
import command.VirtualCommand;
import command.engine.EngineCommand;
import command.engine.EngineCommandFactory;
import command.engine.EngineQuery;
import command.engine.EngineQueryFactory;
import command.engine.VirtualEngineCommand;
import command.engine.VirtualEngineQuery;

import dto.Synchronized;
import dto.engine.EngineInputDTO;
import dto.engine.EngineOutputDTO;

import exception.ArgumentMismatchException;
import exception.CommandFailureException;
import exception.CommunicationException;
import exception.EngineNotFoundException;
import exception.InUseException;
import exception.QueryFailureException;
import exception.SetupException;
import exception.UnknownCommandTypeException;
import exception.UnsupportedCommandException;
import exception.UnsupportedQueryException;

import java.util.ArrayList;

import module.IndependentModule;

import util.FrequencyOptions;

/**
 * Generic engine class. Receives instructions and executes them on the 
 * engine controller.<br/><br/>
 * Inheriteance tree is:<br/><br/>
 * <i>Module<br/>
 *     IndependentModule<br/>
 *         Engine</i><br/><br/>
 * You can use other listed classes.<br/>
 */
public abstract class Engine extends IndependentModule<EngineInputDTO, EngineOutputDTO> {

	
	/**
	 * Content constructor. Passes over the input and output to be used for communication.
	 * @param input Communication input.
	 * @param output Communication output.
	 */
	protected Engine(Synchronized<EngineInputDTO> input,
			Synchronized<EngineOutputDTO> output) {
		
		super(input, output);
		
	}
	
	/**
	 * Must be assigned by the subclass constructor before MakeCommand or act is used.
	 */
	protected EngineCommandFactory cfactory;
	
	protected EngineQueryFactory qfactory;
	
	@Override
	public long getPeriod() {
		// Gap added after each act; commands are executed at most once per period.
		return FrequencyOptions.EnginePeriod;
	}
	
	/**
	 * Narrowed so that stop throws no checked exceptions.
	 */
	@Override
	public abstract void stop();

	/**
	 * Narrowed to the three setup failures a concrete engine may report.
	 */
	@Override
	public abstract void start() throws InUseException, SetupException, EngineNotFoundException;
	
	/**
	 * Engines cannot sense or report anything (except during the queries), so this method does nothing.
	 */
	@Override
	protected void perceive() {}
	
	/**
	 * Sends the data in the correct way for the engine.
	 * @param b The data.
	 * @throws CommunicationException Communication failure.
	 */
	public abstract void send(byte[] b) throws CommunicationException;
	
	/**
	 * Returns the data in the correct way for the engine.
	 * @param bytes How many bytes is expected to be read.
	 * @return The read data.
	 * @throws CommunicationException Communication failure.
	 */
	public abstract byte[] receive(int bytes) throws CommunicationException;
	
	/**
	 * Converts instructions from VirtualCommand to Command.
	 * @param vc VirtualCommand.
	 * @param args List of Arguments.
	 * @return Corresponding Command
	 * @throws ArgumentMismatchException Wrong arguments for the command.
	 * @throws UnknownCommandTypeException Corresponding factory not found (this means development error).
	 */
	public Command MakeCommand(VirtualCommand vc, ArrayList<Object> args) throws ArgumentMismatchException, UnknownCommandTypeException {
		
		// Queries are matched first, so a class that is both kinds is built as a query. A null vc
		// matches neither branch and throws a NullPointerException at getClass().
		if (vc instanceof VirtualEngineQuery) {
			
			return qfactory.createQuery((VirtualEngineQuery) vc, args);
			
		} else if (vc instanceof VirtualEngineCommand) {
			
			return cfactory.createCommand((VirtualEngineCommand) vc, args);
			
		// Hopefully, this never occurs.
		} else throw new UnknownCommandTypeException(vc.getClass().getName());
		
	}
	
	/**
	 * Executes the command received from the controller. If the query is sent, it queries the device
	 */
	@Override
	protected void act() throws UnknownCommandTypeException,
			CommandFailureException, UnsupportedCommandException,
			QueryFailureException, UnsupportedQueryException,
			ArgumentMismatchException {
		
		// A null command also ends in a NullPointerException in the final branch.
		Command cmd = instructions.command;
		
		// Check the type of the command.
		if(cmd instanceof EngineQuery) {
			
			// Execute.
			double result = ((EngineQuery) cmd).execute(this);
			
			// Send the result.
			report = new EngineOutputDTO();
			// Only queries write to output; plain commands report nothing.
			report.answer = result;
			output.write(report);
			
		} else if(cmd instanceof EngineCommand){
			
			// Execute.
			((EngineCommand) cmd).execute(this);
			
		} else {
			
			// This shouldn't happen :D
			throw new UnknownCommandTypeException(cmd.getClass().getName());
			
		}
		
	}
	
}
