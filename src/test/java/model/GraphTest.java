/*
 * Checks the three fitness modes on the complete graph of the unit square, whose two diagonals
 * form its only crossing pair. Crossing number gives -1, crossing distance gives -sqrt(0.5), and
 * the mixed mode gives their sum. A clone must report the same mixed fitness.
 */
package model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GraphTest {
	@Test
	public void fitnessOfUnitSquare() {
		Graph g = new Graph();
		g.v.add(new Vertex(0, 0));
		g.v.add(new Vertex(1, 0));
		g.v.add(new Vertex(1, 1));
		g.v.add(new Vertex(0, 1));
		g.generateFullGraphEdges();
		assertEquals(-1, g.calcFitness(Graph.FITNESS_CROSSING_NUMBER), 1e-12);
		assertEquals(-Math.sqrt(0.5), g.calcFitness(Graph.FITNESS_CROSSING_DISTANCE), 1e-12);
		assertEquals(-(1 + Math.sqrt(0.5)), g.calcFitness(Graph.FITNESS_CROSSING_MIXED), 1e-12);
		assertEquals(-(1 + Math.sqrt(0.5)), ((Graph) g.clone()).getFitness(Graph.FITNESS_CROSSING_MIXED), 1e-12);
	}
}
