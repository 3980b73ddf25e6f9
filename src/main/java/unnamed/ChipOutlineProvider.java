/*
 * Gives a chip view its outline from the chip's ChipDrawable, so the outline follows the
 * drawable's shape. When there is no drawable, the outline's alpha is set to zero, so it casts no
 * visible shadow.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {

   public final Chip chip;

   public ChipOutlineProvider(Chip chip) {
      super();
      this.chip = chip;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      ChipDrawable chipDrawable = (ChipDrawable) this.chip.getChipDrawable();
      if (chipDrawable != null) {
         chipDrawable.getOutline(outline);
      } else {
         outline.setAlpha(0.0F);
      }
   }
}
