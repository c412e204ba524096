/*
 * Holds one vision result, a map of article centroids and a debugged image, either of which may be
 * absent, beside the update, dead and exception state inherited from OutputDTO.
 */
package dto.vision;

import dto.DTO;
import dto.OutputDTO;

import module.vision.CentroidMap;
import module.vision.Image;

public class VisionOutputDTO extends OutputDTO {
private static final long serialVersionUID = -6835776464865059822L;

	/**
	 * Map of all articles, if available
	 */
	public CentroidMap<?> centroids;
	
	/**
	 * Debugged image if available
	 */
	public Image<?> image;

	/**
	 * Copies shallowly, so the copy and this object share one centroid map, image and exception
	 * object.
	 */
	@Override
	public DTO copy() {
		VisionOutputDTO dto = new VisionOutputDTO();
		dto.updated = this.updated;
		dto.dead = this.dead;
		dto.exception = this.exception;		
		dto.centroids = this.centroids;
		dto.image = this.image;
		return dto;
	}
}
