package module.vision;

import dto.Synchronized;
import dto.vision.VisionInputDTO;
import dto.vision.VisionOutputDTO;

import exception.VisionFailureException;

import module.IndependentModule;

import org.joda.time.DateTime;

import util.FrequencyOptions;
import util.VisibilityOptions;

/**
 * Generic Vision module. It processes a camera input and computes
 * the centroids of certain regions.
 * <p>
 * Subclasses should define methods <CODE>perceiveVision()</CODE> (for 
 * perceiving the camera data) and <CODE>processVision()</CODE> (for processing the
 * camera data) that return generic objects tailored to the concrete Vision implementation.     
 * 
 */
public abstract class Vision extends IndependentModule<VisionInputDTO,VisionOutputDTO> {

	// variables for frame rate computing
	private long t0 = new DateTime().getMillis(); 
	private long now; 
	private int fps;
	
	protected Vision(Synchronized<VisionInputDTO> input, Synchronized<VisionOutputDTO> output) {
		super(input, output);
	}

	/**
	 * Method for perceiving vision data and storing it in an abstract container.
	 * 
	 * @return an object containing the perceived vision data
	 * @throws VisionFailureException 
	 */
	protected abstract Image<?> perceiveVision() throws VisionFailureException;
	
	/**
	 * Method for processing vision data and returning an abstract structure with
	 * vision centroids data.
	 * 
	 * @param image object containing the perceived vision data
	 * 
	 * @return an object contain the centroids data
	 */
	protected abstract CentroidMap<?> processVision(Image<?> image);
	
	@Override
	protected void perceive() throws VisionFailureException {
		this.report = new VisionOutputDTO();
		report.image = this.perceiveVision();
		report.centroids = this.processVision(report.image); 
		if(!report.centroids.centroids.isEmpty()) // only synchronize if some centroids were found
			output.write(report);
		
		if(VisibilityOptions.print_fps) {
			long time_elapsed = (new DateTime().getMillis() - t0)/1000; // to get time in seconds
			if(time_elapsed == now)
				fps++;
			else {
				System.out.println(fps);
				now = time_elapsed;
				fps = 0;
			}
		}
		
	}

	@Override
	protected void act() {}
	
	@Override
	public long getPeriod() {
		return FrequencyOptions.VisionPeriod;
	}
}
