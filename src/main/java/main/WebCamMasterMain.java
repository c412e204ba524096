package main;

import controller.Controller;
import controller.WCamMD25MasterController;

import util.ParsingUtil;

/**
 * 
 * Main class - WebCamMaster
 * 
 */
public class WebCamMasterMain {

	/**
	 * Program entry point.
	 * @param args Program arguments.
	 */
	public static void main(String[] args) {
		
		// The options are read before the controller is built; a result of -1 prints the help text and exits.
		if(ParsingUtil.parseArgs(args) == -1) ParsingUtil.printHelp("WebCamMaster");
		Controller c = new WCamMD25MasterController();
		c.run();
		
	}
}
