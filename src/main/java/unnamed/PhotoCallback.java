/*
 * Handles the appeal form's speech-recognition result and also serves as a no-op Picasso callback
 * for its thumbnails.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.squareup.picasso.Callback;

import java.util.ArrayList;

import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;

/**
 * The appeal form's speech-input result (the first recognised text replaces the description) and
 * the Picasso callback of its thumbnails.
 */
public final class PhotoCallback implements ActivityResultCallback<Object>, Callback {

    public final AppealNewFragment fragment;

    public PhotoCallback(AppealNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        Intent data = activityResult.getData();
        // The text is applied only on RESULT_OK, with result data present and the fragment's
        // binding still alive.
        if (activityResult.getResultCode() == Activity.RESULT_OK && data != null && fragment.binding != null) {
            ArrayList<String> texts = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (texts != null && !texts.isEmpty()) {
                // The description is replaced, not appended to, using the first recognised text.
                fragment.binding.appealDescription.setText(texts.get(0));
            }
        }
    }

    /**
     * Picasso's success and error are both ignored.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }
}
