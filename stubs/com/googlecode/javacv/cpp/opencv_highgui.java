package com.googlecode.javacv.cpp;

import static com.googlecode.javacv.cpp.opencv_core.*;
import static org.bytedeco.opencv.global.opencv_imgcodecs.imread;

import org.bytedeco.opencv.opencv_core.Mat;

/**
 * Stand-in for the old JavaCV 0.x opencv_highgui: reads pictures with org.bytedeco's OpenCV.
 */
public class opencv_highgui {

	/**
	 * @return The picture as a 3-channel image, or null when the file can't be read.
	 */
	public static IplImage cvLoadImage(String filename) {
		Mat picture = imread(filename);
		if (picture.empty()) return null;
		IplImage image = cvCreateImage(cvSize(picture.cols(), picture.rows()), IPL_DEPTH_8U, picture.channels());
		picture.copyTo(cvarrToMat(image));
		return image;
	}
}
