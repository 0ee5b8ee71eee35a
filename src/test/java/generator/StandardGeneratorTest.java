/*
 * Draws 1000 values from a generator built with 0.5 and requires each to lie in the closed
 * interval [-0.5, 0.5].
 */
package generator;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StandardGeneratorTest {
	@Test
	public void staysWithinInterval() {
		Generator gen = new StandardGenerator(0.5);
		for (int i = 0; i < 1000; i++) {
			double d = gen.next();
			assertTrue(d >= -0.5 && d <= 0.5);
		}
	}
}
