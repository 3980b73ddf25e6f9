/*
 * Exposes the clip, flags and source of a piece of content, and converts it to ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompat {

    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo toContentInfo();
}
