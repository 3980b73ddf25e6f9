package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity-result contracts of the screens: kind 0 picks an image (input the MIME type, result a
 * Uri), kind 1 asks for permissions (input a String[], result a Map of grants).
 */
public final class RequestContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract contract;

    public RequestContract(int kind) {
        this.kind = kind;
        this.contract = kind == 0 ? new ActivityResultContracts.GetContent() : new ActivityResultContracts.RequestMultiplePermissions();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
