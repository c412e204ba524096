package controller.interpreter;

import com.googlecode.javacv.cpp.opencv_core;

import command.engine.VirtualEngineCommand;

import dto.engine.EngineInputDTO;
import dto.vision.VisionOutputDTO;

import java.util.ArrayList;
import java.util.Map;

import module.engine.md25.MD25Engine;
import module.vision.webcam.WebCameraVision;

import util.VisionOptions;

/**
 * <p>
 * An interpreter that interprets webcam vision feedback for the md25 engine.<br>
 * It receives the centroids of the color blobs found in the image feed and converts
 * the largest blob to an EngineInputDTO to offset the engine in order to
 * follow the blob. <br>
 * If no blob is found, the engine keeps its current speed and deviation.<br>
 * In case the color blobs are held together as centroids, the one with the largest
 * area is selected. If more than one blob has the same area, the one most closely to the
 * center is chosen.<br>
 * It triggers EngineInputDTOs when it is done processing an incoming OutputDTO. <br>
 * The follow-up repeats the last instruction.<br>
 * No communication happens from engine-to-client.<br>
 * </p>
 */
public class WCamMD25Interpreter extends Interpreter<EngineInputDTO, VisionOutputDTO, WebCameraVision, MD25Engine> {
	/**
	 * The max speed of the engine.
	 */
	private static final short SpeedLimit = 70;
	/**
	 * The amount of speed the engine gains when it has to
	 * accelerate to reach max speed.
	 */
	private static final short SpeedIncrement = 2;
	/**
	 * The minimum number of pixels between the blob's center and
	 * the area center that has to be present to generate turning behavior.<br>
	 * If the value is smaller, the engine finds the direction acceptable.
	 */
	private static final short CentroidDeviationLimit = 20;
	/**
	 * The value to divide the deviation distance of the blob's center to the
	 * area center by in order to generate engine speed instructions.
	 */
	private static final short SpeedCorrectionFactor = 20;
	/**
	 * The value to divide the deviation distance of the blob's center to the
	 * area center by in order to generate engine turning instructions.
	 */
	private static final short DeviationCorrectionFactor = 4;
	/**
	 * The minimum speed the engine keeps while turning.
	 */
	private static final short CurveSpeedLimit = 25;
	
	
	/**
	 * The current speed instruction for the engine.
	 */
	private int speed;
	/**
	 * The current deviation instruction for the engine.
	 */
	private int deviation;
	
	/**
	 * The last instruction used to control the module. Only provided
	 * by follow-up method.
	 */
	private EngineInputDTO lastInstr;
	
	public WCamMD25Interpreter(WebCameraVision interpretedModule, MD25Engine instructedModule) {
		super(interpretedModule, instructedModule);
	}

	@Override
	public EngineInputDTO interpret(VisionOutputDTO input) throws Exception {
		int imageCenter = VisionOptions.camWidth / 2;
		Map<opencv_core.CvPoint, Integer> centroids = (Map<opencv_core.CvPoint, Integer>) input.centroids.centroids;
		// Limited functionality solution:
		// Only looks at the largest centroid.
		// Only takes horizontal deviation into account.
		if (centroids != null  && !centroids.isEmpty()) {
			opencv_core.CvPoint centroid = null;
			int area = 0;
			for (opencv_core.CvPoint p : centroids.keySet()) {
				int pArea = centroids.get(p);
				if (pArea > area) {
					centroid = p;
					area = pArea;
				} else if (pArea == area) {
					int diff = Math.abs(imageCenter - centroid.x());
					int pdiff = Math.abs(imageCenter - p.x());
					// If two blobs have the same size, and thus the same chance
					// of being the target blob, we choose the one closest to
					// the image center.
					if (pdiff < diff) centroid = p;
				}
			}
			int x_diff = centroid.x() - imageCenter;
			if (Math.abs(x_diff) > CentroidDeviationLimit) {
				if (speed > CurveSpeedLimit) {
					// Depending on how much the centroid deviates, the engine should slow down.
					speed = Math.max(CurveSpeedLimit, speed - Math.round(Math.abs(x_diff) / SpeedCorrectionFactor));
				} else speed = CurveSpeedLimit;
				// The deviation is simply the centroid's distance to the center over the
				// correction factor. It is cast to a byte when the command is built.
				deviation = x_diff / DeviationCorrectionFactor;
			} else {
				if (speed >= SpeedLimit) speed = SpeedLimit;
				else speed += SpeedIncrement;
				deviation = 0;
			}
		}
		
		EngineInputDTO dto = new EngineInputDTO();
		ArrayList<Object> args = new ArrayList<Object>();
		args.add(new Byte((byte)speed));
		args.add(new Byte((byte)deviation));
		dto.command = instructedModule.MakeCommand(VirtualEngineCommand.MOVE, args);
		
		lastInstr = dto;
		return dto;
	}

	@Override
	public EngineInputDTO followUp() throws Exception {
		return lastInstr;
	}
}
