package com.googlecode.javacv;

import com.googlecode.javacv.cpp.opencv_core.IplImage;

import org.bytedeco.javacv.OpenCVFrameConverter;

/**
 * Stand-in for the old JavaCV 0.x CanvasFrame: hands on to org.bytedeco.javacv.CanvasFrame and
 * adds the IplImage form of showImage.
 */
public class CanvasFrame extends org.bytedeco.javacv.CanvasFrame {
	private static final long serialVersionUID = 1L;

	private final OpenCVFrameConverter.ToIplImage converter = new OpenCVFrameConverter.ToIplImage();

	public CanvasFrame(String title) {
		super(title);
	}

	public void showImage(IplImage image) {
		showImage(converter.convert(image));
	}
}
