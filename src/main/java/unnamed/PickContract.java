/*
 * Builds an ACTION_GET_CONTENT intent for one or several images and turns the result back into a
 * Uri or a list. On cancel, mode 0 gives null and mode 1 gives an empty list.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the gallery: mode 0 one (result a Uri or null), mode 1 several (result a
 * List of Uri, maybe empty). The input is the MIME type, image/* when null.
 */
public final class PickContract extends ActivityResultContract<Object, Object> {
    public final int mode;

    public PickContract(int mode) {
        this.mode = mode;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any non-null input is used through toString as the MIME type.
        intent.setType(input != null ? input.toString() : "image/*");
        if (mode == 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // A result counts only with RESULT_OK and a non-null intent.
        boolean ok = resultCode == android.app.Activity.RESULT_OK && intent != null;
        if (mode == 0) {
            return ok ? intent.getData() : null;
        }
        List<Uri> uris = new ArrayList<>();
        if (ok) {
            // A multi-select answer arrives as ClipData. A single choice may come only through
            // getData, which is used when there is no ClipData.
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    // Items without a Uri are skipped, so the list can be shorter than the clip.
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (intent.getData() != null) {
                uris.add(intent.getData());
            }
        }
        return uris;
    }
}
