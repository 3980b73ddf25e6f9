/*
 * An SVG node named group that keeps a reference to the transform Matrix set on it.
 */
package unnamed;

import android.graphics.Matrix;

public class GroupTransform extends SvgNode implements Transformable {

    public Matrix matrix;

    @Override
    public final void setMatrix(Matrix matrix2) {
        this.matrix = matrix2;
    }

    @Override
    public String getName() {
        return "group";
    }
}
