/*
 * Checks that generateNGraph(2, 6) gives six vertices, all 6·5/2 = 15 edges of a complete graph,
 * and consecutive vertices 2 apart all around the cycle.
 */
package factory;

import static org.junit.Assert.assertEquals;

import model.Graph;
import model.Vertex;

import org.junit.Test;

public class GraphFactoryTest {
	@Test
	public void regularPolygonOfCompleteGraph() {
		Graph g = GraphFactory.generateNGraph(2, 6);
		assertEquals(6, g.v.size());
		assertEquals(15, g.e.size());
		for (int i = 0; i < 6; i++) {
			Vertex a = g.v.get(i);
			Vertex b = g.v.get((i + 1) % 6);
			assertEquals(2, Math.hypot(a.x - b.x, a.y - b.y), 1e-9);
		}
	}
}
