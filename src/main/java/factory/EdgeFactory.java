package factory;

import model.Edge;
import model.Vertex;

/**
 * Edge utility class
 * 
 */
public class EdgeFactory {
	
	/**
	 * Return true if two edges are crossing
	 * @param e1
	 * @param e2
	 * @return if e1 and e2 is crossing then true, else false
	 */
	public static boolean isEdgeCrossing(Edge e1, Edge e2) {
		// Edges that share an endpoint never count as crossing.
		if (e1.isAdjacent(e2)) {
			return false;
		}

		// Vertical edges have infinite slope and need the special branches below.
		double a1 = e1.slope;
		double a2 = e2.slope;
		if (Double.isInfinite(a1)
				&& !Double.isInfinite(a2)) {
			double yi = e2.getY(e1.v1.x);
			return isCrossingX(e2, e1.v1.x) && EdgeFactory.isCrossingY(e1, yi);
		} else if (!Double.isInfinite(a1)
				&& Double.isInfinite(a2)) {
			double yi = e1
					.getY(e2.v1.x);
			return isCrossingX(e1, e2.v1.x) && EdgeFactory.isCrossingY(e2, yi);
		} else if (Double.isInfinite(a1)
				&& Double.isInfinite(a2)) {
			// Two vertical edges cross only on the same x with overlapping y ranges; overlap
			// counts as a crossing.
			if (e1.v1.x == e2.v1.x) {
				if (isCrossingY(e1, e2.v1.y) || isCrossingY(e2, e1.v1.y)) {
					return true;
				}
			} 
			return false;
		} else if (a1 == a2){
			if (e1.constant == e2.constant ) {
				if (isCrossingX(e1, e2.v1.x) || isCrossingX(e2, e1.v1.x)) {
					return true;
				}
			} 
			return false;
		} else {
			// Solves a1(x - x1) + y1 = a2(x - x2) + y2. Example: slope 1 through (0,0) and slope
			// -1 through (0,2) give x = 2 / 2 = 1.
			double xi = (a1 * e1.v1.x - e1.v1.y - a2 * e2.v1.x + e2.v1.y)
					/ (a1 - a2);
			if (isCrossingX(e1, xi) && isCrossingX(e2, xi)) {
				return true;
			}
			return false;
		}
	}
	
	/**
	 * Return the crossing vertex of two edges.
	 * If e1 and e2 does not cross each other, return null
	 * @param e1
	 * @param e2
	 * @return the crossing vertex. 
	 * If e1 and e2 does not cross each other, return null
	 */
	public static Vertex getEdgeCrossingVertex(Edge e1, Edge e2) {
		// Unlike isEdgeCrossing, adjacency is not checked here, so edges sharing an endpoint can
		// yield that endpoint.
		double a1 = e1.slope;
		double a2 = e2.slope;
		double crossX = Double.NaN;
		double crossY = Double.NaN;
		boolean crossing = false;
		
		if (Double.isInfinite(a1)
				&& !Double.isInfinite(a2)) {
			double yi = e2.getY(e1.v1.x);
			if (isCrossingX(e2, e1.v1.x) && EdgeFactory.isCrossingY(e1, yi)) {
				crossX = e1.v1.x;
				crossY = yi;
				crossing = true;
			}
		} else if (!Double.isInfinite(a1)
				&& Double.isInfinite(a2)) {
			double yi = e1
					.getY(e2.v1.x);
			if (isCrossingX(e1, e2.v1.x) && EdgeFactory.isCrossingY(e2, yi)) {
				crossX = e2.v1.x;
				crossY = yi;
				crossing = true;
			}
			
		} else if (Double.isInfinite(a1)
				&& Double.isInfinite(a2)) {
			if (e1.v1.x == e2.v1.x) {
				if (isCrossingY(e1, e2.v1.y)) {
					crossX = e1.v1.x;
					crossY = e2.v1.y;
					crossing = true;
				}
				// When both tests hold, this later assignment wins.
				if (isCrossingY(e2, e1.v1.y)) {
					crossX = e1.v1.x;
					crossY = e1.v1.y;
					crossing = true;
				}
			} 
		} else if (a1 == a2){
			if (e1.constant == e2.constant ) {
				if (isCrossingX(e1, e2.v1.x)) {
					crossX = e2.v1.x;
					crossY = e2.v1.y;
					crossing = true;
				}
				if (isCrossingX(e2, e1.v1.x)) {
					crossX = e1.v1.x;
					crossY = e1.v1.y;
					crossing = true;
				}
			} 
		} else {
			double xi = (a1 * e1.v1.x - e1.v1.y - a2 * e2.v1.x + e2.v1.y)
					/ (a1 - a2);
			if (isCrossingX(e1, xi) && isCrossingX(e2, xi)) {
				crossX = xi;
				crossY = e1.getY(xi);
				crossing = true;
			}
		}
		
		if(crossing) {
			// edges crossing
			return new Vertex(crossX, crossY);
		} else {
			return null;
		}
	}
	
	/**
	 * Distance of the crossing point from the closer edge ends.
	 * Return 0 if the edges are adjacent or do not cross
	 */
	public static double getEdgeCrossingDistance(Edge e1, Edge e2) {
		if (e1.isAdjacent(e2)) {
			return 0;
		}
		
		Vertex cross = getEdgeCrossingVertex(e1, e2);
		if (cross != null) {
			// A vertical edge gives MAX_VALUE for x and a horizontal edge for y, so the minimum
			// takes the other edge's distance.
			double distX1 = crossingDistanceX(e1, cross.x);
			double distX2 = crossingDistanceX(e2, cross.x);
			double distY1 = crossingDistanceY(e1, cross.y);
			double distY2 = crossingDistanceY(e2, cross.y);
			double distX = (distX1 < distX2 ? distX1 : distX2);
			double distY = (distY1 < distY2 ? distY1 : distY2);
			return Math.sqrt(distX*distX + distY*distY);
		} else {
			return 0;
		}
		
	}
	
	/**
	 * True if edge e is crossing in xi (position x)
	 * @param e 
	 * @param xi 
	 * @return True if edge e is crossing in xi
	 */
	public static boolean isCrossingX(Edge e, double xi) {
		// Assumes v1.x <= v2.x; unlike isCrossingY there is no flag for reversed ends. Endpoints
		// count as inside.
		if (e.v1.x <= xi && xi <= e.v2.x) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * True if edge e is crossing in yi (position y)
	 * @param e 
	 * @param yi 
	 * @return True if edge e is crossing in yi<br> 
	 */
	public static boolean isCrossingY(Edge e, double yi) {
		if (e.sortedY) {
			if (e.v1.y <= yi && yi <= e.v2.y) {
				return true;
			} else {
				return false;
			}		
		} else {
			if (e.v2.y <= yi && yi <= e.v1.y) {
				return true;
			} else {
				return false;
			}		
		}
	}

	/**
	 * Distance from the edge's closer side, if xi is value of position x.
	 * Return Double.MAX_VALUE, if edge e and xi is not crossing
	 */
	public static double crossingDistanceX(Edge e, double xi) {
		// A vertical edge has no x extent to measure from.
		if (!isCrossingX(e, xi) || Double.isInfinite(e.slope)) {
			return Double.MAX_VALUE;
		} else {
			double dist1 = xi - e.v1.x;
			double dist2 = e.v2.x - xi;
			return Math.abs((dist1 < dist2 ? dist1 : dist2));
		}
	}

	/**
	 * Distance from the edge's closer side, if yi is value of position y.
	 * Return Double.MAX_VALUE, if edge e and yi is not crossing
	 */
	public static double crossingDistanceY(Edge e, double yi) {
		if (!isCrossingY(e, yi) || e.slope == 0) {
			return Double.MAX_VALUE;
		} else {
			double dist1 = e.sortedY ? yi - e.v1.y : yi - e.v2.y;
			double dist2 = e.sortedY ? e.v2.y - yi : e.v1.y - yi;
			return Math.abs((dist1 < dist2 ? dist1 : dist2));
		}
	}

}
