/*
 * Captures webcam frames through OpenCV and turns each one into a map from dark-region centroids
 * to their bounding-box areas. The base class's perceive step calls perceiveVision to grab a
 * frame, then processVision. processVision converts the frame to grayscale, applies an inverted
 * binary threshold and hands the result to WebCameraUtil.computeCentroids. start must run before
 * either method, since it opens the camera and, when windows are shown, the two display frames.
 * act copies the tuning values from incoming instructions into the fields that processVision
 * reads.
 */
package module.vision.webcam;

import static com.googlecode.javacv.cpp.opencv_core.*;
import static com.googlecode.javacv.cpp.opencv_imgproc.*;

import com.googlecode.javacv.CanvasFrame;
import com.googlecode.javacv.OpenCVFrameGrabber;

import dto.Synchronized;
import dto.vision.VisionInputDTO;
import dto.vision.VisionOutputDTO;

import exception.VisionFailureException;

import java.util.ArrayList;
import java.util.Map;

import module.vision.CentroidMap;
import module.vision.Image;
import module.vision.Vision;

import util.VisibilityOptions;
import util.VisionOptions;
import util.WebCameraUtil;

public class WebCameraVision extends Vision {

	private CanvasFrame vision_window;
	private CanvasFrame orientation_window;
	private OpenCVFrameGrabber camera;
	
	/**
	 * Starting tuning values; act replaces all three with the values from the instructions.
	 */
	private int threshold = VisionOptions.threshold; // 70
	private int max_value = VisionOptions.imgMaxValue; // 255
	private int max_contour_area =  VisionOptions.MaxArea;
	
	public WebCameraVision(Synchronized<VisionInputDTO> input,
			Synchronized<VisionOutputDTO> output) {
		super(input, output);
	}

	@Override
	protected void start() throws Exception {
		if(VisibilityOptions.show_windows) {
			vision_window = new CanvasFrame("Vision Window");
			orientation_window = new CanvasFrame("Orientation Window");
		}
		camera = WebCameraUtil.captureCamera(VisionOptions.camID, VisionOptions.camWidth, VisionOptions.camHeight);
		on = true;
	}

	@Override
	protected void stop() throws Exception {
		if(VisibilityOptions.show_windows) {
			vision_window.dispose();
			orientation_window.dispose();
		}
		camera.stop();
		on = false;
	}

	@Override
	protected Image<?> perceiveVision() throws VisionFailureException {
		IplImage frame = null;
		try {
			frame = camera.grab();
		} catch (Exception e) {
			throw new VisionFailureException(e);
		}
		return new Image<>(frame);
	}

	@Override
	protected CentroidMap<?> processVision(Image<?> gen_image) {

		IplImage image = (IplImage) gen_image.image;
			
		CvSize image_size = cvSize(image.width(), image.height());
		// Per-frame single-channel buffers, released before the method returns.
		IplImage grayImg = cvCreateImage(image_size, IPL_DEPTH_8U, 1);
		IplImage bwImg = cvCreateImage(image_size, IPL_DEPTH_8U, 1);
		cvCvtColor(image, grayImg, CV_RGB2GRAY);
		// With the inverted threshold, gray values at or below threshold become max_value and
		// brighter ones become 0, so dark objects turn white for contour finding.
		cvThreshold(grayImg, bwImg, threshold, max_value, CV_THRESH_BINARY_INV);
		Map<CvPoint, Integer> centroids = WebCameraUtil.computeCentroids(bwImg, max_contour_area);
		
		if(VisibilityOptions.show_windows) { // show windows if indicated
			
			ArrayList<CvPoint> keys = new ArrayList<>(centroids.keySet());
			
			if(!keys.isEmpty()) { // only show windows if there are centroids
				
				CvPoint bigger = keys.get(0);
				
				if(VisibilityOptions.draw_all_centroids) { // draw all centroids in the image
					
					// Walks the keys keeping the largest-area point in bigger; each point that
					// loses a comparison, including the old bigger on a tie, gets a thin circle,
					// so every centroid except the final winner is drawn here.
					for(int i=1; i<keys.size(); i++) {
						
						CvPoint curr = keys.get(i);
						
						if(centroids.get(bigger) > centroids.get(curr))
							cvCircle(bwImg, curr, 5, CvScalar.WHITE, 2, 8, 0); // just draw
						else {
							cvCircle(bwImg, bigger, 5, CvScalar.WHITE, 2, 8, 0); // draw and update bigger
							bigger = curr;
						}
					}
					
				} else { // draw only the biggest centroid
					
					for(int i=1; i<keys.size(); i++) {
						
						CvPoint curr = keys.get(i);
						
						if(centroids.get(bigger) < centroids.get(curr))
							bigger = curr;
					}
				}

				// The winning centroid gets the thicker outline (thickness 5 versus 2).
				cvCircle(bwImg, bigger, 5, CvScalar.WHITE, 5, 8, 0);
				vision_window.showImage(image);
				orientation_window.showImage(bwImg);
			}
		}
		cvReleaseImage(grayImg);
		cvReleaseImage(bwImg);
				
		return new CentroidMap<CvPoint>(centroids);
	}
	
	@Override
	protected void act() {
		// Later processVision calls use these values.
		this.threshold = instructions.grayscale_threshold;
		this.max_value = instructions.grayscale_max_value;
		this.max_contour_area = instructions.contour_max_area;
	}
}
