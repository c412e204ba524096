/*
 * Fills in a zero offset for cvFindContours and wraps cvMinAreaRect2's box in the old CvBox2D.
 */
package com.googlecode.javacv.cpp;

import com.googlecode.javacv.cpp.opencv_core.CvBox2D;

import org.bytedeco.opencv.opencv_core.CvArr;
import org.bytedeco.opencv.opencv_core.CvMemStorage;
import org.bytedeco.opencv.opencv_core.CvSeq;

/**
 * Stand-in for the old JavaCV 0.x opencv_imgproc: hands on to org.bytedeco's OpenCV C API.
 */
public class opencv_imgproc extends org.bytedeco.opencv.global.opencv_imgproc {

	public static int cvFindContours(CvArr image, CvMemStorage storage, CvSeq first_contour, int header_size, int mode, int method) {
		return cvFindContours(image, storage, first_contour, header_size, mode, method, new int[2]);
	}

	public static CvBox2D cvMinAreaRect2(CvArr points, CvMemStorage storage) {
		return new CvBox2D(org.bytedeco.opencv.global.opencv_imgproc.cvMinAreaRect2(points, storage));
	}
}
