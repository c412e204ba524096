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
		
		// A result of -1 only prints the help text; run() is still reached either way.
		Controller c = new WCamMD25MasterController();
		if(ParsingUtil.parseArgs(args) == -1) ParsingUtil.printHelp("WebCamMaster");
		c.run();
		
	}
}
