package module;

import dto.InputDTO;
import dto.OutputDTO;
import dto.Synchronized;

import exception.CriticalException;

import java.util.ArrayList;

import util.VisibilityOptions;

/**
 * Independent module. Inheriting classes decide on their actions and
 * have their event queues. Inheritance Tree:<br/><br/>
 * <i>Module <br/>
 *     IndependentModule <br/>
 *         Controller <br/>
 *         Camera <br/>
 *         Client <br/>
 *         Server <br/>
 *         Engine</i><br/><br/>
 * 
 * @param <I> Communication protocol
 * @param <O> Communication protocol
 */
public abstract class IndependentModule<I extends InputDTO, O extends OutputDTO> implements Runnable {
	
	/**
	 * InputProtocol. Contains the instructions for communication.
	 */
	protected Synchronized<I> input;
	
	/**
	 * OutputProtocol. Contains the report of the modular activity.
	 */
	protected Synchronized<O> output;
	
	/**
	 * Instructions for the modules activity.
	 */
	protected I instructions;
	
	/**
	 * Report based on the modules activity.
	 */
	protected O report;
	
	/**
	 * Is the module operating?
	 */
	protected boolean on;

	/**
	 * Returns if the module is operating.
	 * @return On/off state of the module.
	 */
	public boolean isOn() {
		return on;
	}

	/**
	 * Content constructor. Passes over the input and output to be used for communication.
	 * @param input Communication input.
	 * @param output Communication output.
	 */
	protected IndependentModule(
			Synchronized<I> input, 
			Synchronized<O> output
			) {
		
		this.input = input;
		this.output = output;
		
	}
	
	/**
	 * Begins the modules operation. Doesn't set on,
	 * expected the module to be active when finished.
	 * @throws Exception Exception inheritance.
	 */
	protected abstract void start() throws Exception;
	
	/**
	 * Ends the modules operation. Doesn't set off,
	 * expects the module to be inactive when finished.
	 * @throws Exception Exception inheritance.
	 */
	protected abstract void stop() throws Exception;
	
	/**
	 * The modules activity.
	 * @throws Exception Exception inheritance.
	 */
	protected abstract void act() throws Exception;
	
	/**
	 * The modules listening/waiting.
	 * @throws Exception Exception inheritance.
	 */
	protected abstract void perceive() throws Exception;
	
	/**
	 * Period of the running loop of the object.
	 * @return Period in milliseconds.
	 */
	public abstract long getPeriod();
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		
		Exception CoD = null;	// CoD <- Cause of Death. Duh.
		
		try {
			
			// Subclasses set on here. If start throws, the loop never runs and the catch below
			// reports the death.
			start();
			while(true) {
				
				instructions = input.read();
				// Kill is checked before on, so a module that is switched off can still be
				// stopped.
				if(instructions.kill) {
					stop();
					break;
				}
				
				// While off, the loop does nothing but keep polling for kill once per period.
				if(on) {
					
					// Server only works in act and Client only in perceive; the other method is
					// empty in each.
					if(instructions.updated) {
						act();
					} else {
						perceive();
					}
					
				}
				
				// The sleep follows the work, so the period is the gap between iterations, not a
				// fixed rate. An interrupt is ignored.
				try { Thread.sleep(getPeriod()); } catch (Exception e) { }
				
			}
			
		} catch(Exception e) {
			
			CoD = e;	// CoD <- e
			
			// If debug is turned on or the failure is critical: print the stack trace.
			// Otherwise, if verbose is turned on: print the messages of the whole cause chain.
			boolean critical = false;
			ArrayList<Exception> flatExceptions = new ArrayList<Exception>();
			
			while (e != null) {
				if (e instanceof CriticalException) critical = true;
				flatExceptions.add(e);
				// The walk ends at a cause that is not an Exception, such as an Error.
				e = (e.getCause() instanceof Exception) ? (Exception) e.getCause() : null;
			}
			
			if (VisibilityOptions.debug || critical) {
				
				CoD.printStackTrace();
				
			} else if (VisibilityOptions.verbose) {
				
				// Prints from the innermost cause outward.
				for (int i = flatExceptions.size()-1; i >= 0; i--)
					System.err.println(flatExceptions.get(i).getMessage());
				
			}
			
			// Only a critical failure calls stop(). Its exception is dropped so the death report
			// below is still written.
			if(critical) {
				try {
					stop();
				} catch (Exception e1) {
					/*
					 * In case controllers stop also throws an exception. This shouldn't happen :)
					 */
				}
			}
			
		}
		
		// Reached on a normal kill too, with CoD null. The latest report is reused so its other
		// fields stay as they were.
		report = output.read();
		
		report.dead = true;
		report.exception = CoD;
		output.write(report);
		
	}
	
}
