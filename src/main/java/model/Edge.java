/*
 * Represents a straight segment between two vertices as a line y = slope*x + constant. The
 * endpoints are put in left-to-right order before the line values are computed. It also tests
 * endpoint sharing and draws the segment through the shared screen mapping.
 */
package model;

import java.awt.Graphics;
import java.awt.Point;

import util.Coordinates;

public class Edge {
  public Vertex v1;
  public Vertex v2;
  public boolean sortedY;
  public double slope;
  public double constant;

  public Edge(Vertex v1, Vertex v2) {
    this.v1 = v1;
    this.v2 = v2;
    sortVertex();
    slope = getSlope();
    constant = getConstant(slope);
  }

  //z tock krawedzi wybierz po 1 z lewej strony, prawa strona po jednej
  public void sortVertex() {
    // Swaps so that v1.x <= v2.x, and on equal x so that v1.y <= v2.y; sortedY then records
    // whether y rises from v1 to v2.
    if (!(v1.x <= v2.x) || (v1.x == v2.x && v1.y > v2.y)) {
      Vertex temp = v1;
      v1 = v2;
      v2 = temp;
    }
    sortedY = v1.y <= v2.y;
  }
	
  /**
   * Matches endpoints by object identity in either order, not by coordinates.
   */
  public boolean hasVertex(Vertex v1, Vertex v2) {
    if (this.v1 == v1 && this.v2 == v2) return true;
    if (this.v1 == v2 && this.v2 == v1) return true;
    return false;
  }
  
  private double getSlope() {
    // For v1=(0,1) and v2=(2,5) this gives slope 2 and constant 1, so getY(1) returns 3; a
    // vertical edge yields an infinite slope.
    return (v2.y - v1.y) / (v2.x - v1.x);
  }

  private double getConstant(double a) {
    return (v1.y - a * v1.x);
  }

  public double getY(double xi) {
    return slope * xi + constant;
  }
  
  @Override
  public String toString() {
    return v1.toString() + "-" + v2.toString();
  }

  /**
   * True when the edges share at least one endpoint object.
   */
  public boolean isAdjacent(Edge other) {
    if (v1 == other.v1 || v1 == other.v2 || v2 == other.v1 || v2 == other.v2) {
      return true;
    }
    return false;
  }

  public void draw(Graphics g) {
    Point p1 = Coordinates.convertCoordinates(v1.x, v1.y);
    Point p2 = Coordinates.convertCoordinates(v2.x, v2.y);
    g.drawLine(p1.x, p1.y, p2.x, p2.y);
  }
}
