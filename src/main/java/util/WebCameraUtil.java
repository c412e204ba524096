package util;

import static com.googlecode.javacv.cpp.opencv_core.*;
import static com.googlecode.javacv.cpp.opencv_imgproc.*;

import com.googlecode.javacpp.Loader;
import com.googlecode.javacv.OpenCVFrameGrabber;

import exception.CameraCaptureException;

import java.util.HashMap;
import java.util.Map;

public class WebCameraUtil {
		
	public static OpenCVFrameGrabber captureCamera(int cam, int width, int height) throws CameraCaptureException {
		OpenCVFrameGrabber web_camera = new OpenCVFrameGrabber(cam);
		web_camera.setImageWidth(width);
		web_camera.setImageHeight(height);
		try{
			web_camera.start();
			return web_camera;
		}catch(Exception e) {
			throw new CameraCaptureException(cam+"",e); // capture exception if not possible to get camera
		}
	}
	
	public static Map<CvPoint, Integer> computeCentroids(IplImage bwImg, int MAX_RECT_AREA) {
		
		// clusterize into contours and hierarchies
		Map<CvPoint, Integer> centroids = new HashMap<CvPoint,Integer>();
		CvMemStorage storage = CvMemStorage.create();
		CvSeq contour = new CvSeq(null);
		cvFindContours(bwImg, storage, contour, Loader.sizeof(CvContour.class), CV_RETR_LIST, CV_CHAIN_APPROX_SIMPLE);
		
		// for each contour found, find the minimum bounding box and get its centroid
		while (contour != null && !contour.isNull()) {
			
			CvPoint centroid = new CvPoint(); // stores the results
			if(contour.elem_size() > 0) {
				
				// for each bounding rectangle box 	
				CvBox2D box = cvMinAreaRect2(contour, storage);
				if(box != null) {
					
					CvPoint2D32f center = box.center();
					int area = (int)(box.size().width()*box.size().height());
					
					if(area < MAX_RECT_AREA && area > 0) {
						centroid.set(center, (byte) 0);
						centroids.put(centroid, area);
					}
				}
			}
			
			contour = contour.h_next();
		}
		return centroids;
	}
}
