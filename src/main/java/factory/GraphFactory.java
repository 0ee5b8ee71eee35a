package factory;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import model.Edge;
import model.Graph;
import model.Vertex;

import util.Coordinates;

public class GraphFactory {
	/**
	 * Places n vertices evenly on a circle centered at the origin, neighbours edgeLength apart,
	 * then connects every pair.
	 */
	public static Graph  generateNGraph(double edgeLength, int n) {
		Graph g = new Graph();
		// rad = 2pi / n
		double nAngle = 2 * Math.PI / n;
		// l = 2 * sin(nAngle / 2)* r
		double nRadius = calcRadius(edgeLength, nAngle);
		// Shared static state, overwritten by every generated graph.
		Coordinates.radius = nRadius; 
		double x, y, iAngle;
		for (int index=0; index<n; ) {
			iAngle = index * nAngle;
			// to ignore cumulative rouding error
			if (iAngle == Math.PI * 0.5d || iAngle == Math.PI * 1.5d) {
				x = 0;
			} else {
				x = nRadius * Math.cos(iAngle);
			}
			
			// to ignore cumulative rouding error
			if (iAngle == 0 || iAngle == Math.PI) {
				y = 0;
			} else {
				y = nRadius * Math.sin(iAngle);
			}
			// The index is incremented here, so vertex ids run from 1 to n.
			g.v.add(new Vertex(x, y, ++index));
		}
		g.generateFullGraphEdges();
		return g;
	}
	
	private static double calcRadius(double edgeLength, double nAngle) {
		/**
		 * Radius of the circle on which edges of the given length span the given angle
		 */

		double angle = nAngle / 2.0;
		// Chord formula. Example: n = 5, edge 1 gives half-angle 36 degrees, sin 0.588, radius
		// about 0.851.
		return (edgeLength / 2.0) / Math.sin(angle);
	}
	
	/**
	 * Writes two tab-separated x/y lines per edge; an unopenable file is only reported, not
	 * rethrown.
	 */
	public static void writeGraph(Graph g, String filename) {
		try {
		    FileOutputStream fos = new FileOutputStream(filename);
		    PrintWriter pw = new PrintWriter(fos);
		    for (Edge edge : g.e) {
		        pw.println(edge.v1.x+"\t"+edge.v1.y);
		        pw.println(edge.v2.x+"\t"+edge.v2.y);
		    }
		    pw.close();
		} catch (FileNotFoundException e) {
		    e.printStackTrace();
		}
	}
		
}
