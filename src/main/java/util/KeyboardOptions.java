package util;

public class KeyboardOptions {
	
	public static int WaitTime = 100; // wait time between consecutive keyboard inputs 
	public static String ImageFile = "teclas.png"; // the global image for the keyboard
}
