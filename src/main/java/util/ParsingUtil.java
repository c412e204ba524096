/*
 * Reads the command line and writes the chosen settings straight into the static option classes,
 * and also prints usage text. parseArgs treats only args[0] as a bundle of single-letter flags
 * after a leading dash. Each value-taking flag consumes the next positional argument in the order
 * its letter appears, while switch flags only set booleans. The method returns 0 on success and -1
 * on malformed input, and printHelp prints the usage for the named controller and ends the
 * process. Settings applied before an error stay applied, since each flag writes its option as
 * soon as it is read.
 */
package util;

public class ParsingUtil {

	/**
	 * Example: args {"-iTw", "1", "90"} sets camID 1, threshold 90 and show_windows, then returns
	 * 0. With "-iT" followed only by "1", it returns -1 at T, because index 2 is past the end.
	 */
	public static int parseArgs(String[] args) {
		
		// No arguments at all is accepted and returns 0 with every default untouched; an empty
		// first argument also falls through to 0.
		if(args.length > 0) {
			char[] arg0_chars = args[0].toCharArray();
			if(arg0_chars.length > 0) {
				if(arg0_chars[0] == '-') {
					// A lone "-" is rejected with -1.
					if(arg0_chars.length > 1) {
						// index points at the next unused positional argument and advances only
						// after a value is taken, so values are matched to flags left to right.
						int index = 1; // argument index
						for(int i=1; i<arg0_chars.length; i++) {
							if(arg0_chars[i] == 'i') {
								// Too few trailing arguments for the flags given.
								if(args.length <= index) return -1;							
								else {
									try{
										// A non-numeric value aborts with -1; earlier flags keep
										// what they already set.
										VisionOptions.camID = Integer.parseInt(args[index]);
										index++;
									}catch(NumberFormatException e) { return -1; }
								}
							} else if(arg0_chars[i] == 'T') {
								if(args.length <= index) return -1;							
								else {
									try{
										VisionOptions.threshold = Integer.parseInt(args[index]);
										index++;
									}catch(NumberFormatException e) { return -1; }
								}
							} else if(arg0_chars[i] == 'V') {
								if(args.length <= index) return -1;							
								else {
									try{
										VisionOptions.imgMaxValue = Integer.parseInt(args[index]);
										index++;
									}catch(NumberFormatException e) { return -1; }
								}
							} else if(arg0_chars[i] == 'A') {
								if(args.length <= index) return -1;							
								else {
									try{
										VisionOptions.MaxArea = Integer.parseInt(args[index]);
										index++;
									}catch(NumberFormatException e) { return -1; }
								}
							} else if(arg0_chars[i] == 'm') {
								if(args.length <= index) return -1;							
								else {
									// File names are taken as given, without any checks.
									CommunicationOptions.masterNamesFile = args[index];
									index++;
								}
							} else if(arg0_chars[i] == 'l') {
								if(args.length <= index) return -1;							
								else {
									CommunicationOptions.slaveNamesFile = args[index];
									index++;
								}
							} else if(arg0_chars[i] == 's') {
								if(args.length <= index) return -1;							
								else {
									try{
										CommunicationOptions.serverPort = Integer.parseInt(args[index]);
										index++;
									}catch(NumberFormatException e) { return -1; }
								}
							} else if(arg0_chars[i] == 'c') {
								if(args.length <= index) return -1;							
								else {
									try{
										CommunicationOptions.clientPort = Integer.parseInt(args[index]);
										index++;
									}catch(NumberFormatException e) { return -1; }
								}
							} else if(arg0_chars[i] == 'b') {
								if(args.length <= index) return -1;
								else {
									CommunicationOptions.slave = args[index];
									index++;
								}
							} else if(arg0_chars[i] == 'v') {
								// Switch flags take no positional argument and leave index
								// unchanged, so they may sit anywhere in the bundle.
								VisibilityOptions.verbose = true;
							} else if(arg0_chars[i] == 'd') {
								VisibilityOptions.debug = true;
							} else if(arg0_chars[i] == 'w') {
								VisibilityOptions.show_windows = true;
							} else if(arg0_chars[i] == 'a') {
								VisibilityOptions.draw_all_centroids = true;
							} else if(arg0_chars[i] == 'f') {
								VisibilityOptions.print_fps = true;
							} else if(arg0_chars[i] == 'r') {
								CommunicationOptions.remoteOnly = true;
							} else
								return -1; // unexpected option
						}
					} else return -1;
				} else return -1; // first argument is not an option list
			}
			
		}
		// Positional arguments left over after all flags are processed are ignored.
		return 0; // ret_code = 0 means everything is ok			
	}
	
	
	/**
	 * Prints usage for WebCamMaster, KeyboardMaster or Slave; any other name prints only the two
	 * header lines before exiting.
	 */
	public static void printHelp(String controllerName) {
		
		System.out.println("Usage: ");
		System.out.print("java -jar "+controllerName+".jar ");
		
		if(controllerName.equals("WebCamMaster")) {
			// WebCamMaster help, where value flags i, T, V, A, m, l, s and b map to the options
			// that parseArgs writes.
			System.out.println("[-options] [camera_id] [threshold] [max_value] [max_area] [masters_file] [slaves_file] [server_port] [slave]\n");
			System.out.println("where options include:\n");
			System.out.println("\ti\t[camera_id]\targ is specified");
			System.out.println("\tT\t[threshold]\targ is specified");
			System.out.println("\tV\t[max_value]\targ is specified");
			System.out.println("\tA\t[max_area]\targ is specified");
			System.out.println("\tm\t[masters_file]\targ is specified");
			System.out.println("\tl\t[slaves_file]\targ is specified");
			System.out.println("\ts\t[server_port]\targ is specified");
			System.out.println("\tb\t[slave]\t\targ is specified\n");
			System.out.println("\tif any of the above flags are included, you need to specify the correspondent argument");
			System.out.println("\tin the order flags are concatenated\n");
			System.out.println("\tv\tenable verbose output");
			System.out.println("\td\tenable more detailed verbose output (prints exception traces)");
			System.out.println("\tw\tshows original and black&white camera image windows");
			System.out.println("\ta\tdraws all centroids computed in the black&white camera image window");
			System.out.println("\tf\tprints camera's frame rate\n");
			System.out.println("[camera_id]\tspecifies the number associated with the camera device path to capture (/dev/video<camera_id>)\n");
			System.out.println("[theshold]\tspecifies the threshold value to compute the b&w image");
			System.out.println("[max_value]\tspecifies the value to assign if pixel value is under threshold");
			System.out.println("[max_area]\tmaximum area to compute centroid");
			System.out.println("[masters_file]\tspecifies the server's communication configurations file\n");
			System.out.println("[slaves_file]\tspecifies the client's communication configurations file\n");
			System.out.println("[server_port]\tspecifies the port through which server sends messages\n");
			System.out.println("[slave]\t\tspecifies the slave to command. Can either be the IP address of a particular slave or \"BROADCAST\" string to command all of them\n");

		} else if(controllerName.equals("KeyboardMaster")) {
			// All controllers share parseArgs, so letters listed only under other controllers are
			// still accepted here.
			System.out.println("[-options] [masters_file] [slaves_file] [server_port] [slave]\n");
			System.out.println("where options include:\n");
			System.out.println("\tm\t[masters_file]\targ is specified");
			System.out.println("\tl\t[slaves_file]\targ is specified");
			System.out.println("\ts\t[server_port]\targ is specified");
			System.out.println("\tb\t[slave]\t\targ is specified\n");
			System.out.println("\tif any of the above flags are included, you need to specify the correspondent argument");
			System.out.println("\tin the order flags are concatenated\n");
			System.out.println("\tv\tenable verbose output");
			System.out.println("\td\tenable more detailed verbose output (prints exception traces)");
			System.out.println("\tr\tonly remote slaves are commanded\n");
			System.out.println("[masters_file]\tspecifies the server's communication configurations file\n");
			System.out.println("[slaves_file]\tspecifies the client's communication configurations file\n");
			System.out.println("[server_port]\tspecifies the port through which server sends messages\n");
			System.out.println("[slave]\t\tspecifies the slave to command. Can either be the IP address of a particular slave or \"BROADCAST\" to command all of them\n");

		} else if(controllerName.equals("Slave")) {
			// Slave help lists only m, c and the verbosity switches.
			System.out.println("[-options] [masters_file] [client_port]\n");
			System.out.println("where options include:\n");
			System.out.println("\tm\t[masters_file]\targ is specified");
			System.out.println("\tc\t[client_port]\targ is specified\n");
			System.out.println("\tif any of the above flags are included, you need to specify the correspondent argument");
			System.out.println("\tin the order flags are concatenated\n");
			System.out.println("\tv\tenable verbose output");
			System.out.println("\td\tenable more detailed verbose output (prints exception traces)");
			System.out.println("[masters_file]\tspecifies the server's communication configurations file\n");
			System.out.println("[client_port]\tspecifies the port through which client sends messages\n");
		}

		// Ends the JVM with status -1 after any help output, so this call never returns normally.
		System.exit(-1);
	}
}
