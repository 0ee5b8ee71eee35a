/*
 * Maps model coordinates to screen pixels using a shared scale and offset. The origin goes to the
 * clip centre, and y is not flipped. setGraphics must run first, because until then mul is 0.
 */
package util;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class Coordinates {

  public static double radius = 0;
  private static double mul = 0; //Graphics2D scale
  private static double offsetX = 0; //Graphics2D offset
  private static double offsetY = 0; //Graphics2D offset

  public static Point convertCoordinates(double x, double y) {
    Point p = new Point();
    p.x = (int)(x * mul + offsetX);
    p.y = (int)(y * mul + offsetY);
    return p;
  }

  public static void setGraphics(Graphics g) {   
    Rectangle gr = g.getClipBounds();
    // The clip width spans twice the radius: a width of 400 and a radius of 10 give mul 20,
    // placing x=10 at minX+400.
    mul = gr.getWidth() / (radius * 2);
    offsetX = gr.getMinX() + gr.getWidth() / 2;
    offsetY = gr.getMinY() + gr.getHeight() / 2;
  }
}
