package com.googlecode.javacv;

import static com.googlecode.javacv.cpp.opencv_core.*;
import static com.googlecode.javacv.cpp.opencv_highgui.cvLoadImage;
import static com.googlecode.javacv.cpp.opencv_imgproc.cvResize;

import java.io.File;

/**
 * Stand-in for a webcam, which these machines lack. It hands out the picture named by the system
 * property webcam.frames, or the pictures of an image-sequence pattern such as frames/%03d.png
 * (from 0 or 1, looping), scaled to the set size, at about a camera's 30 frames a second.
 */
public class OpenCVFrameGrabber {
	private final int device;
	private int width, height, first, next;
	private long due;

	public OpenCVFrameGrabber(int device) {
		this.device = device;
	}

	public void setImageWidth(int width) {
		this.width = width;
	}

	public void setImageHeight(int height) {
		this.height = height;
	}

	public void start() throws Exception {
		for (first = 0; read(first) == null; first++)
			if (first == 1)
				throw new Exception("camera " + device + ": no picture at webcam.frames=" + System.getProperty("webcam.frames"));
		next = first;
	}

	/**
	 * Holds no device, so there is nothing to let go.
	 */
	public void stop() {
	}

	public IplImage grab() throws Exception {
		Thread.sleep(Math.max(0, due - System.currentTimeMillis()));
		due = System.currentTimeMillis() + 1000 / 30;
		IplImage picture = read(next++);
		if (picture == null) {
			next = first + 1;
			picture = read(first);
		}
		IplImage frame = cvCreateImage(cvSize(width, height), picture.depth(), picture.nChannels());
		cvResize(picture, frame);
		return frame;
	}

	private IplImage read(int index) {
		File picture = new File(String.format("" + System.getProperty("webcam.frames"), index));
		return picture.isFile() ? cvLoadImage(picture.getPath()) : null;
	}
}
