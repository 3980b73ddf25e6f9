/*
 * Routes the callbacks of several Android and library listener interfaces through one class,
 * choosing behaviour by the kind fixed at construction and casting the target to whatever that
 * callback expects. Menu selections on list rows either go to a paid-service controller or prepare
 * the meter view model and navigate to an input screen. Image-load callbacks show, hide or scroll
 * photo views, and profile-install results are logged and passed to the receiver. The toolbar send
 * button and gallery results act on the meter value input screen. A target of the wrong type makes
 * the cast throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.navigation.fragment.NavHostFragment;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.squareup.picasso.Callback;

import ru.rentazo.ukclient.R;
import ru.rentazo.ukclient.databinding.FragmentPaidAppealInfoBinding;
import ru.rentazo.ukclient.model.api.appeal.PaidServiceApi;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealNewFragment;
import ru.rentazo.ukclient.ui.meter.MeterValueInputFragment;
import ru.rentazo.ukclient.ui.meter.PersonalMeterListFragment;
import ru.rentazo.ukclient.ui.root.RootActivity;

public final class ActionDispatcher implements MenuBuilder.Callback, Callback, ProfileInstaller.DiagnosticsCallback, androidx.appcompat.widget.Toolbar.OnMenuItemClickListener, androidx.activity.result.ActivityResultCallback {
    // selects which of the behaviours below this instance provides
    public final int kind;
    /**
     * Set once; its type depends on the callback in use, such as a MenuActionHolder for menu
     * selections, a ProfileInstallReceiver for install results, or a GestureDetector or nested
     * dispatcher from the gesture constructor.
     */
    public final Object target;

    private void reset() {}
    private void release() {}
    private void clearState() {}

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Every kind takes the default branch, so only the holder's own kind picks the behaviour;
        // a null holder leaves the menu unhandled.
        switch (kind) {
            default: {
                MenuActionHolder holder = (MenuActionHolder) target;
                if (holder != null) {
                    switch (holder.kind) {
                        case 3: {
                            // Same menu as ClickListener kind 10: the row's controller changes the
                            // quantity or deletes the service.
                            int id = item.getItemId();
                            // Maps the clicked id to a controller code: action_edit_quantity gives
                            // MENU_EDIT, action_delete gives MENU_DELETE and any other id gives 0;
                            // the controller's answer becomes the result.
                            return ((PaidServiceController) holder.payload).onServiceMenu(id == R.id.action_edit_quantity ? PaidServiceController.MENU_EDIT
                                    : id == R.id.action_delete ? PaidServiceController.MENU_DELETE : 0, (PaidServiceApi) holder.extra);
                        }
                        default: {
                            // Here the adapter's items field holds a dispatcher rather than a
                            // list, and that dispatcher's target is the meter list fragment whose
                            // view model and host fragment are used below.
                            final MultiTypeAdapter adapter = (MultiTypeAdapter) holder.payload;
                            final PersonalMeterApi meter = (PersonalMeterApi) holder.extra;
                            final ActionDispatcher dispatcher = (ActionDispatcher) adapter.items;
                            int menuId = item.getItemId();
                            if (menuId == R.id.action_edit) {
                                PersonalMeterListFragment fragment = (PersonalMeterListFragment) dispatcher.target;
                                MeterViewModel viewModel = fragment.viewModel;
                                // Mode 1 is for editing and mode 2 for value input; both branches
                                // set the mode before loading the meter by its guid, then navigate
                                // to the same destination.
                                viewModel.mode = 1;
                                viewModel.load(meter.getGuid());
                                NavHostFragment.findNavController(fragment.hostFragment).navigate(R.id.fragment_meter_value_input);
                                return false;
                            }

                            if (menuId == R.id.action_input_value) {
                                PersonalMeterListFragment fragment = (PersonalMeterListFragment) dispatcher.target;
                                MeterViewModel viewModel = fragment.viewModel;
                                viewModel.mode = 2;
                                viewModel.load(meter.getGuid());
                                NavHostFragment.findNavController(fragment.hostFragment).navigate(R.id.fragment_meter_value_input);
                                return false;
                            }

                            if (menuId == R.id.action_input_value_mobile) {
                                PersonalMeterListFragment fragment = (PersonalMeterListFragment) dispatcher.target;
                                // The results are reset to an empty Resource before loading, so
                                // the mobile screen starts without results from an earlier load;
                                // every meter branch returns false.
                                fragment.viewModel.primaryResult.setValue(new Resource(null));
                                fragment.viewModel.primaryResult.setValue(new Resource(null));
                                fragment.viewModel.secondaryResult.setValue(new Resource(null));
                                fragment.viewModel.load(meter.getGuid());
                                NavHostFragment.findNavController(fragment.hostFragment).navigate(R.id.fragment_meter_value_mobile);
                            }

                            return false;
                        }
                    }
                }
                return false;
            }
        }
    }

    @Override
    public void onDiagnosticReceived(int code, Object data) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(int resultCode, Object arg) {
        String message = "";
        // Codes 0, 9 and anything above 11 match no case and are logged with an empty message.
        switch (resultCode) {
            case 3: message = "RESULT_UNSUPPORTED_ART_VERSION"; break;
            case 4: message = "RESULT_NOT_WRITABLE"; break;
            case 11: message = "RESULT_DELETE_SKIP_FILE_SUCCESS"; break;
            case 6: message = "RESULT_BASELINE_PROFILE_NOT_FOUND"; break;
            case 1: message = "RESULT_INSTALL_SUCCESS"; break;
            case 2: message = "RESULT_ALREADY_INSTALLED"; break;
            case 10: message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"; break;
            case 8: message = "RESULT_PARSE_EXCEPTION"; break;
            case 7: message = "RESULT_IO_EXCEPTION"; break;
            case 5: message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"; break;
        }
        // Codes 6 to 8 are failures logged at error level with arg as the cause, so arg must then
        // be a Throwable or null; for example, 7 logs RESULT_IO_EXCEPTION with its exception.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, (Throwable) arg);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public void onError() {
        // Kind 17 and unknown kinds ignore the failure; only kind 20 reacts, hiding the image that
        // onSuccess would show.
        switch (kind) {
            case 17:
                break;
            case 20:
                ((ImageHolder) target).binding.image.setVisibility(View.GONE);
                break;
            default:
                return;
        }
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            case 17:
                // 66 is View.FOCUS_RIGHT
                ((MeterValueInputFragment) target).binding.scrollPhoto.fullScroll(66);
                return;
            case 20:
                ((ImageHolder) target).binding.image.setVisibility(View.VISIBLE);
                return;
            case 22:
                FragmentPaidAppealInfoBinding binding = ((BindingHolder) target).binding;
                // Only kind 22 checks its binding and scroll view for null before scrolling; the
                // other kinds dereference their bindings directly.
                if (binding != null) {
                    HorizontalScrollView scrollView = binding.scrollPhoto;
                    if (scrollView != null) {
                        scrollView.fullScroll(66);
                    }
                }
                return;
            // Any other kind, unknown ones included, expects a PaidAppealNewFragment target.
            default:
                ((PaidAppealNewFragment) target).binding.photoScroll.fullScroll(66);
                return;
        }
    }

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActionDispatcher(Context context, GestureDetector.OnGestureListener listener, int kind) {
        this.kind = kind;
        // Kind 6 builds a nested kind-5 dispatcher, which takes the default branch and holds the
        // GestureDetector, so the detector is reached through target.target. Every other kind
        // holds the detector, created with a null handler, directly.
        switch (kind) {
            case 6:
                target = new ActionDispatcher(context, listener, 5);
                return;
            default:
                target = new GestureDetector(context, listener, null);
                return;
        }
    }


    /**
     * Kind 0: the send button of the meter value input screen. Every zone's value must be a
     * number; then the values go to the server.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Without a loaded meter there is nothing to send, so the click is left unhandled.
        MeterValueInputFragment fragment = (MeterValueInputFragment) target;
        if (fragment.meterApi == null) {
            return false;
        }
        java.util.ArrayList<Float> values = new java.util.ArrayList<>();
        for (android.widget.EditText input : fragment.photoCache) {
            try {
                // Spaces are trimmed and commas become dots, so 12,5 parses to 12.5; an empty
                // field throws and is reported.
                values.add(Float.parseFloat(input.getText().toString().trim().replace(',', '.')));
            } catch (NumberFormatException e) {
                input.setError("Введите показания");
                fragment.showError("Введите показания");
                // The first bad field stops the loop and nothing is sent, but the click still
                // counts as handled.
                return true;
            }
        }
        fragment.viewModel.sendValues(fragment.meterApi.getGuid(), values);
        return true;
    }

    /**
     * Gallery results of the meter value input screen: kind 1 one image (a Uri), kind 2 several
     * (a List of Uri); each is compressed and added while fewer than three photos are attached.
     */
    @Override
    public void onActivityResult(Object result) {
        MeterValueInputFragment fragment = (MeterValueInputFragment) target;
        // Kind 1 adds the single image without checking the three-photo limit; a null result adds
        // nothing.
        if (kind == 1) {
            if (result != null) {
                fragment.addPhoto(fragment.compressPhoto((Uri) result));
            }
        } else if (result != null) {
            for (Object uri : (java.util.List) result) {
                // The check runs before each add, so once photoUris holds three entries the
                // remaining picks are ignored.
                if (fragment.photoUris.size() >= 3) {
                    break;
                }
                fragment.addPhoto(fragment.compressPhoto((Uri) uri));
            }
        }
    }
}
