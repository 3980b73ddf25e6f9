package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view bindings' outlined helpers: the child view lookup of androidx.viewbinding.ViewBindings
 * and the throw for a required view that is missing. The bindings once called these under several
 * names (Preconditions, ViewFinder, ViewLookup, Failures, and here findRequiredView, requireView,
 * reportError, reportMissingView, throwNullPointer, throwNullPointerException); they all call this
 * class now. Also the string checks of the models.
 */
public final class AnimatorSetConfigurer {
  private AnimatorSetConfigurer() {
  }

  /**
   * Searches the children of rootView, and their descendants, for a view with the given id. The
   * root itself is not matched; a rootView that is not a ViewGroup has no children, so the result
   * is null.
   */
  @Nullable
  public static <T extends View> T findChildViewById(@NonNull View rootView, @IdRes int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    int childCount = rootViewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      T view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }

  /**
   * Throws for a required view that bind could not find; message names the view.
   */
  public static void fail(@NonNull String message) {
    throw new NullPointerException(message);
  }

  public static boolean isPresent(String value) {
    return value != null && !value.isEmpty();
  }

  public static boolean isNotBlank(String value) {
    return value != null && !value.trim().isEmpty();
  }
}
