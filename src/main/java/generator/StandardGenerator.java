/*
 * Draws doubles spread evenly over the range from minus interval up to, but not including, plus
 * interval.
 */
package generator;

import java.util.Random;

public class StandardGenerator implements Generator {
  private double interval;
  private Random rand;
	
  public StandardGenerator(double interval) {
    this.interval = interval;
    rand = new Random(System.nanoTime() + System.currentTimeMillis());
  }

  @Override
  public double next() {
    // nextDouble lies in [0,1), so with interval 2 a draw of 0.75 gives 3 - 2 = 1.
    return (2 * interval * rand.nextDouble()) - interval;
  }
}
