/*
 * Maps a loaded resource to another for a target width and height.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformation extends Charsets {

    LoadedResource transform(Context context, LoadedResource resource, int outWidth, int outHeight);
}
