package main;

import controller.Controller;
import controller.WKeyMD25MasterController;

import util.ParsingUtil;

/**
 * 
 * Main class - KeyboardMaster
 * 
 */
public class KeyboardMasterMain {

	/**
	 * Program entry point.
	 * @param args Program arguments.
	 */
	public static void main(String[] args) {
		
		// A result of -1 only prints the help text; run() is still reached in either case.
		Controller c = new WKeyMD25MasterController();
		if(ParsingUtil.parseArgs(args) == -1) ParsingUtil.printHelp("KeyboardMaster");
		c.run();
		
	}
	
}
