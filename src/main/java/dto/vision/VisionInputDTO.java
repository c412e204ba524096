package dto.vision;

import dto.DTO;
import dto.InputDTO;

public class VisionInputDTO extends InputDTO {
	private static final long serialVersionUID = -1469500324565600711L;

	/** 
	 * Grayscale result threshold. Articles with 
	 * grayscale values below this will be ignored.
	 */
	public int grayscale_threshold;
	
	/** 
	 * Grayscale result maximum allowed value. Articles
	 * with grayscale values above this will be ignored. 
	 */
	public int grayscale_max_value;
	
	/**
	 * Maximum allowed contour area. Articles with
	 * a higher area will be ignored.
	 */
	public int contour_max_area;

	/**
	 * Copies field by field, so a field added here or to InputDTO keeps its default in the copy
	 * unless it is set below.
	 */
	@Override
	public DTO copy() {
		VisionInputDTO dto = new VisionInputDTO();
		dto.updated = this.updated;
		dto.kill = this.kill;
		dto.grayscale_max_value = this.grayscale_max_value;
		dto.grayscale_threshold = this.grayscale_threshold;
		dto.contour_max_area = this.contour_max_area;
		return dto;
	}
}
