package e.j.a.point;

public class Point {

  public static int ONE = 1;
  public static int TWO = 2;

  public static int ZERO = 0;
  public float y;
  public float x;
  /**
   * Every new point starts with index 0.
   */
  public int index = ZERO;

  public Point(float x, float y){
    this.x = x;
    this.y = y;
  }

  /**
   * calculate the euclidean distance to other point
   *
   * @param other other point to calculate
   * @return euclidean distance
   */
  public float distanceTo(Point other){
    // Example: from (0,0) to (3,4) this gives sqrt(9 + 16) = 5.
    return (float) Math
        .sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y));
  }

}
