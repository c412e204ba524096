/*
 * Holds communication settings as mutable statics that ParsingUtil overwrites from command-line
 * flags: master and slave file names, ports, target slave and broadcast keyword.
 */
package util;

public class CommunicationOptions {
	
	public static boolean remoteOnly = false;
	public static String broadcastKeyword = "BROADCAST";
	
	public static String slave = null;
	
	public static String masterNamesFile = "Masters.txt";
	public static String slaveNamesFile = "Slaves.txt"; // file that stores the name/address of all slaves
	
	public static int serverPort = 64761;
	public static int maxPacketSize = 10000;
	public static int clientPort = 64860;
}
