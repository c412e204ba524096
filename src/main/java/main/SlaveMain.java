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
		
		// A result of -1 only prints the help text; run() is still reached either way.
		Controller c = new MD25SlaveController();
		if(ParsingUtil.parseArgs(args) == -1) ParsingUtil.printHelp("Slave");
		c.run();
		
	}
	
}
