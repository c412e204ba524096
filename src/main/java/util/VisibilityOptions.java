package util;

public class VisibilityOptions {
	
	public static boolean verbose = false; // verbose output
	public static boolean debug = false; // debugging output - prints exception traces
	public static boolean show_windows = false; // if true, load visual windows (vision + b&w)
	public static boolean draw_all_centroids = false; // if true, draw all centroids in b&w image window
	public static boolean print_fps = false; // if true, prints fps in the console
}
