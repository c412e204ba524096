/*
 * Each subclass wraps an org.bytedeco result in the old package's type, so callers get objects of
 * the classes they name; h_next gives null at the end of the list.
 */
package com.googlecode.javacv.cpp;

import org.bytedeco.javacpp.Pointer;

/**
 * Stand-in for the old JavaCV 0.x opencv_core: its types extend org.bytedeco's, and the functions
 * that give them hand on to org.bytedeco's OpenCV C API.
 */
public class opencv_core extends org.bytedeco.opencv.global.opencv_core {

	public static class IplImage extends org.bytedeco.opencv.opencv_core.IplImage {
		public IplImage(Pointer p) {
			super(p);
		}
	}

	public static class CvSize extends org.bytedeco.opencv.opencv_core.CvSize {
		public CvSize(Pointer p) {
			super(p);
		}
	}

	public static class CvScalar extends org.bytedeco.opencv.opencv_core.CvScalar {
	}

	public static class CvPoint extends org.bytedeco.opencv.opencv_core.CvPoint {
		/**
		 * Rounds a point, taking shift fractional bits.
		 */
		public CvPoint set(CvPoint2D32f o, int shift) {
			x((int) Math.round(o.x() * (1 << shift)));
			y((int) Math.round(o.y() * (1 << shift)));
			return this;
		}
	}

	public static class CvPoint2D32f extends org.bytedeco.opencv.opencv_core.CvPoint2D32f {
		public CvPoint2D32f(Pointer p) {
			super(p);
		}
	}

	public static class CvBox2D extends org.bytedeco.opencv.opencv_core.CvBox2D {
		public CvBox2D(Pointer p) {
			super(p);
		}

		@Override
		public CvPoint2D32f center() {
			return new CvPoint2D32f(super.center());
		}
	}

	public static class CvContour extends org.bytedeco.opencv.opencv_core.CvContour {
	}

	public static class CvSeq extends org.bytedeco.opencv.opencv_core.CvSeq {
		public CvSeq(Pointer p) {
			super(p);
		}

		@Override
		public CvSeq h_next() {
			org.bytedeco.opencv.opencv_core.CvSeq next = super.h_next();
			return next == null ? null : new CvSeq(next);
		}
	}

	public static class CvMemStorage extends org.bytedeco.opencv.opencv_core.CvMemStorage {
		public CvMemStorage(Pointer p) {
			super(p);
		}

		public static CvMemStorage create() {
			return new CvMemStorage(org.bytedeco.opencv.opencv_core.CvMemStorage.create());
		}
	}

	public static CvSize cvSize(int width, int height) {
		return new CvSize(org.bytedeco.opencv.global.opencv_core.cvSize(width, height));
	}

	/**
	 * The image is released by cvReleaseImage, or when it is no longer used.
	 */
	public static IplImage cvCreateImage(org.bytedeco.opencv.opencv_core.CvSize size, int depth, int channels) {
		return new IplImage(org.bytedeco.opencv.opencv_core.IplImage.create(size, depth, channels));
	}

	public static void cvReleaseImage(IplImage image) {
		image.deallocate();
	}
}
