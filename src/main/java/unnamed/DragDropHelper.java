package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/**
 * Helpers that hand dropped clip data to a view's content receiver as drag-and-drop content.
 */
public abstract class DragDropHelper {
  public static boolean handleDropOnText(DragEvent event, TextView view, Activity activity) {
    // Permissions are requested before the clip is read, as needed for content URIs from other
    // apps.
    activity.requestDragAndDropPermissions(event);

    int offset = view.getOffsetForPosition(event.getX(), event.getY());
    // The batch edit spans both the cursor move and the insertion, and it ends in finally even if
    // the insertion throws.
    view.beginBatchEdit();
    try {
      // The cursor is placed at the drop point so inserted content lands there. The text must be
      // Spannable.
      Selection.setSelection((Spannable) view.getText(), offset);
      ClipData clipData = event.getClipData();
      // Source 3: the content comes from drag and drop. The builder uses the platform ContentInfo
      // on API 31+ and its own compat holder otherwise.
      ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 3);
      ViewCompat.performReceiveContent(view, builder.build());
    } finally {
      view.endBatchEdit();
    }
    // Always reports the drop as handled.
    return true;
  }

  public static boolean handleDrop(DragEvent event, View view, Activity activity) {
    activity.requestDragAndDropPermissions(event);
    ClipData clipData = event.getClipData();
    // Same builder as above: platform ContentInfo on API 31+, compat holder otherwise.
    ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 3);
    ViewCompat.performReceiveContent(view, builder.build());
    return true;
  }
}
