/*
 * Abstracts a source of random doubles, where each next call returns one value.
 */
package generator;

public interface Generator {
  public static final int GENERATOR_GAUSS    = 0;
  public static final int GENERATOR_STANDARD = 1;

  double next();
}
