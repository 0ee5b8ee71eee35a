/*
 * Checks EdgeFactory's crossing test and crossing distance on small hand-placed edges. The cases
 * cover proper crossings, disjoint pairs, pairs sharing an endpoint, vertical segments and
 * collinear overlaps.
 */
package factory;

import static factory.EdgeFactory.getEdgeCrossingDistance;
import static factory.EdgeFactory.isEdgeCrossing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import model.Edge;
import model.Vertex;

import org.junit.Test;

public class EdgeFactoryTest {
	private static Edge edge(double x1, double y1, double x2, double y2) {
		return new Edge(new Vertex(x1, y1), new Vertex(x2, y2));
	}

	@Test
	public void crossingDisjointAndAdjacentEdges() {
		Edge e = edge(0, 0, 2, 2);
		assertTrue(isEdgeCrossing(e, edge(0, 2, 2, 0)));
		assertFalse(isEdgeCrossing(e, edge(3, 0, 4, 1)));
		// Sharing the vertex object e.v2 makes the edges meet only at an endpoint, which must
		// count as neither a crossing nor any distance.
		Edge adjacent = new Edge(e.v2, new Vertex(3, 0));
		assertFalse(isEdgeCrossing(e, adjacent));
		assertEquals(0, getEdgeCrossingDistance(e, adjacent), 0);
	}

	@Test
	public void verticalEdges() {
		Edge vertical = edge(0, -1, 0, 1);
		assertTrue(isEdgeCrossing(vertical, edge(-1, 0, 1, 1)));
		Edge beside = edge(1, 0, 2, 1);
		assertFalse(isEdgeCrossing(vertical, beside));
		// Both argument orders are checked, because the vertical edge may be either the first or
		// the second argument.
		assertFalse(isEdgeCrossing(beside, vertical));
		assertEquals(0, getEdgeCrossingDistance(vertical, beside), 0);
		// This edge is collinear with the vertical one and overlaps it from y = 0.5 to 1, so it
		// counts as a crossing. The next edge lies on the same line but starts above y = 1.
		assertTrue(isEdgeCrossing(vertical, edge(0, 2, 0, 0.5)));
		assertFalse(isEdgeCrossing(vertical, edge(0, 2, 0, 3)));
	}

	@Test
	public void collinearEdges() {
		// Collinear edges that overlap count as crossing; collinear edges with a gap, or parallel
		// ones, do not.
		assertTrue(isEdgeCrossing(edge(0, 0, 2, 2), edge(1, 1, 3, 3)));
		assertFalse(isEdgeCrossing(edge(0, 0, 1, 1), edge(2, 2, 3, 3)));
		assertFalse(isEdgeCrossing(edge(0, 0, 2, 2), edge(0, 1, 2, 3)));
	}
}
