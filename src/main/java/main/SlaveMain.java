package main;

import controller.Controller;
import controller.MD25SlaveController;

import util.ParsingUtil;

/**
 * 
 * Main class - Slave
 * 
 */
public class SlaveMain {

	/**
	 * Program entry point.
	 * @param args Program arguments.
	 */
	public static void main(String[] args) {
		
		// The options are read before the controller is built; a result of -1 prints the help text and exits.
		if(ParsingUtil.parseArgs(args) == -1) ParsingUtil.printHelp("Slave");
		Controller c = new MD25SlaveController();
		c.run();
		
	}
	
}
