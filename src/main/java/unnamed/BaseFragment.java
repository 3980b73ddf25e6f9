package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * The app's screens: the progress indicator follows a view model's loading flag, and an error is
 * shown as a short message.
 */
public class BaseFragment extends Fragment {

    /** Shows the host's progress while the value is true (a Boolean, or a Resource of one). */
    public final Observer<Object> loadingObserver = value -> {
        Object loading = value instanceof Resource ? ((Resource<?>) value).data : value;
        if (getActivity() instanceof ProgressHost) {
            if (Boolean.TRUE.equals(loading)) {
                ((ProgressHost) getActivity()).showProgress();
            } else {
                ((ProgressHost) getActivity()).hideProgress();
            }
        }
    };

    /** Shows an error once: a text, a Throwable's message, or either inside a Resource. */
    public final Observer<Object> errorObserver = value -> {
        Object error = value instanceof Resource ? ((Resource<?>) value).takeData() : value;
        if (error instanceof Throwable) {
            error = ((Throwable) error).getMessage();
        }
        if (error != null && !"list end".equals(error)) {
            showError(error.toString());
        }
    };

    public void showError(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    /** Says so when the device has no network; the screen still tries to load. */
    public void checkConnection() {
        ConnectivityManager manager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            showError("Нет подключения к интернету");
        }
    }
}
