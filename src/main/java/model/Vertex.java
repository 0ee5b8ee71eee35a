/*
 * Represents a point in the plane that can be shifted by random offsets and drawn as a small disc.
 * Shifting also raises the shared drawing radius so the point stays in scale.
 */
package model;

import generator.Generator;

import java.awt.Graphics;
import java.awt.Point;

import util.Coordinates;

//wspolrzedne x, y
public class Vertex {
  public double x;
  public double y;
  int number;

  public Vertex() {}

  public Vertex(int number) {
    this.number = number;
  }

  public Vertex(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public Vertex(double x, double y, int number) {
    this.x = x;
    this.y = y;
    this.number = number;
  }

  @Override
  public String toString() {
    return "["+new Double(x).toString()+","+new Double(y).toString()+"]"; 
  }
 
  public void mutateCoordinates(Generator gen) {
    x += gen.next();
    y += gen.next();
    double radius = getRadius();
    // Coordinates.radius is replaced only when this vertex lies farther from the origin.
    if (radius > Coordinates.radius) Coordinates.radius = radius;
  }

  public double getRadius() {
    
    // Distance from the origin, for example 5 for (3,4).
    return Math.sqrt(x*x + y*y);
  }

  @Override
  public Object clone() {
    return new Vertex(x,y,number); 
  }

  public void draw(Graphics g) {
    Point p = Coordinates.convertCoordinates(x, y);
    // Fills a 6-pixel disc centred on the mapped point.
    g.fillArc(p.x - 3, p.y - 3, 6, 6, 0, 360);
  }
}
