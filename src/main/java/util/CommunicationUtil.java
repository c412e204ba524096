/*
 * Reads the slaves file named in CommunicationOptions, one trimmed entry per line, for
 * SocketUtil's broadcast.
 */
package util;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class CommunicationUtil {
	
	public static ArrayList<String> getCommNames() {
				
		ArrayList<String> names = new ArrayList<>();
		
		try (BufferedReader fInput = new BufferedReader(new FileReader(CommunicationOptions.slaveNamesFile))) {
			
			// Blank lines are kept as empty-string entries.
			String tmp = fInput.readLine();
			while(tmp != null) {
				names.add(tmp.trim());
				tmp = fInput.readLine();
			}
			
			return names;
			
		} catch (FileNotFoundException e) {

			if(VisibilityOptions.verbose)
				System.out.println("Slaves file not found.");

		} catch (IOException e) {
			
			if(VisibilityOptions.verbose)
				System.out.println("Failed to read the slaves file.");
		}
		
		// On a missing or unreadable file the caller gets whatever was read so far, possibly an
		// empty list, never null.
		return names;
	}

}
