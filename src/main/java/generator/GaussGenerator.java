/*
 * Draws zero-mean Gaussian values scaled by lambda, from a Random seeded with the sum of two clock
 * readings.
 */
package generator;

import java.util.Random;

public class GaussGenerator implements Generator {
  private Random rand;
  private double lambda;
	
  public GaussGenerator(double lambda) {
    this.lambda = lambda;
    rand = new Random(System.nanoTime() + System.currentTimeMillis());
  }

  @Override
  public double next() {
    return (lambda * rand.nextGaussian());
  }
}
