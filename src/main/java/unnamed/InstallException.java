/*
 * Wraps an install error code in a Status whose message holds the code. When both lookup tables
 * know the code, the message also holds its text and a reference anchor named after it. A zero
 * code is passed to Assertions.fail after the Status is built. The second constructor takes a
 * ready Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Locale;

public final class InstallException extends StatusException {
    public InstallException(int errorCode) {
        super(
                new Status(errorCode, String.format(Locale.getDefault(), "Install Error(%d): %s", errorCode,
                        InstallErrors.MESSAGES.containsKey(errorCode) && InstallErrors.CODE_NAMES.containsKey(errorCode)
                                ? (String) InstallErrors.MESSAGES.get(errorCode)
                                        + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                                        + (String) InstallErrors.CODE_NAMES.get(errorCode) + ")"
                                : ""), null, null));
        if (errorCode == 0) {
            Assertions.fail("errorCode should not be 0.");
            throw null;
        }
    }

    public InstallException(Status status) {
        super(status);
    }
}
