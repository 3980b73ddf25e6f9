package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The activity-result contracts of the photo forms: 0 picks content (input: a MIME type, result: a
 * Uri), 1 asks permissions (input: a String array, result: a Map of grants), 2 starts an intent
 * (input: an Intent, result: an ActivityResult).
 */
public final class ActivityContract extends ActivityResultContract<Object, Object> {

    public final int mode;
    private final ActivityResultContract delegate;

    public ActivityContract(int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                delegate = new ActivityResultContracts.GetContent();
                break;
            case 1:
                delegate = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            default:
                delegate = new ActivityResultContracts.StartActivityForResult();
        }
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Object input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, @Nullable Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
