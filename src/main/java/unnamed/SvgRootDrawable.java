/*
 * Drawable base whose bounds live in a RootState. mutate swaps in a new RootState built from the
 * current one and returns this drawable.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class SvgRootDrawable extends BaseShapeDrawable {
   public static final int DEFAULT_FLAGS;
   public RootState state;

   public SvgRootDrawable(BaseShapeState shapeState) {
      super(shapeState);
   }

   static {
      DEFAULT_FLAGS = 0;
   }

   @Override
   public final Drawable mutate() {
      this.state = new RootState(this.state);
      return this;
   }

   public final void setRect(float left, float top, float right, float bottom) {
      RectF bounds = this.state.bounds;
      // Redraws only when a coordinate actually changes. state must already be set, because it
      // starts null.
      if(left != bounds.left || top != bounds.top || right != bounds.right || bottom != bounds.bottom) {
         bounds.set(left, top, right, bottom);
         this.invalidateSelf();
      }

   }
}
