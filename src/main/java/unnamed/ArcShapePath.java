/*
 * Appends an elliptical arc to a path given in transformed coordinates; the arc is bounded by the
 * four stored edges and uses the mutable start and sweep angles.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShapePath extends ArcShape {
  public static final RectF emptyBounds = new RectF();
  public float startAngle;
  public float sweepAngle;
  public final float left;
  public final float top;
  public final float right;
  public final float bottom;

  public ArcShapePath(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public final void applyToPath(Matrix matrix, Path path) {
    Matrix inverse = this.scratchMatrix;
    // The path is mapped back into the shape's local space and the arc is added there. It is then
    // mapped forward again, so the arc follows the matrix.
    matrix.invert(inverse);
    path.transform(inverse);
    emptyBounds.set(left, top, right, bottom);
    path.arcTo(emptyBounds, startAngle, sweepAngle, false);
    path.transform(matrix);
  }
}
