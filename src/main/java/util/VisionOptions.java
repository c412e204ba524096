package util;

public class VisionOptions {
	
	public static int camID = -1; // -1 means automatically inferred
	
	public static int camWidth = 160; // camera frame's width
	public static int camHeight = 120; // camera frame's height
	
	public static int threshold = 70; // for color image to b&w processing
	public static int imgMaxValue = 255; // same as above
	public static int MaxArea = 18000; // maximum bounding box area to compute a centroid
}
