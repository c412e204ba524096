/*
 * Wraps a map from each centroid key to its integer contour area.
 */
package module.vision;

import java.util.Map;

public class CentroidMap<T> {
	
	public Map<T,Integer> centroids;
	
	public CentroidMap(Map<T,Integer> centroids) {
		this.centroids = centroids;
	}
}
