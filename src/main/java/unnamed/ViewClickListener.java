/*
 * One OnClickListener class shared by many screens. The constructor takes a screen object and a
 * kind number, and onClick casts the target to the type that kind expects and runs that screen's
 * click logic. Most branches navigate through the fragment's NavController, and several choose
 * between a RootActivity route and another host's route by checking the hosting activity. Others
 * start an API call on a presenter, store its disposable there and deliver the results to handlers
 * on the main thread.
 */
package unnamed;

import ru.rentazo.ukclient.R;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import ru.rentazo.ukclient.model.ThisApp;
import ru.rentazo.ukclient.model.api.meter.PersonalMeterApi;
import ru.rentazo.ukclient.model.request.account.Option;
import ru.rentazo.ukclient.model.request.appeal.CancelAppealRequest;
import ru.rentazo.ukclient.model.request.auth.PhoneConfirmValidateRequest;
import ru.rentazo.ukclient.model.request.auth.RefreshPersonProfileRequest;
import ru.rentazo.ukclient.ui.aparments.MyApartmentsFragment;
import ru.rentazo.ukclient.ui.appeal.cancel.CancelAppealDialogFragment;
import ru.rentazo.ukclient.ui.appeal.lists.AppealListsPagerFragment;
import ru.rentazo.ukclient.ui.appeal.lodger.ForUnconfirmedLodgerMainFragment;
import ru.rentazo.ukclient.ui.appeal.rate.RateAppealFragment;
import ru.rentazo.ukclient.ui.authorize.AddRoomDialog;
import ru.rentazo.ukclient.ui.authorize.AuthActivity;
import ru.rentazo.ukclient.ui.authorize.SendCodeByEnterAppFragment;
import ru.rentazo.ukclient.ui.authorize.SpbEmptyApartmentsFragment;
import ru.rentazo.ukclient.ui.authorize.UserFormFragment;
import ru.rentazo.ukclient.ui.files.FilesForDownloadListFragment;
import ru.rentazo.ukclient.ui.meter.MeterValueInputFragment;
import ru.rentazo.ukclient.ui.meter.PersonalMeterFragment;
import ru.rentazo.ukclient.ui.person.UserInfoFragment;
import ru.rentazo.ukclient.ui.root.RoomChangeDialog;
import ru.rentazo.ukclient.ui.root.RootActivity;
import ru.rentazo.ukclient.ui.root.RootMenuFragmentNew;

public final class ViewClickListener implements android.view.View.OnClickListener {

    /**
     * Cast in onClick to the type its kind expects; a mismatch throws ClassCastException when the
     * view is clicked.
     */
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        // kind selects the screen whose click is handled; target is that screen's object
        switch (kind) {

            // Each add-room option chooses its action id by whether the dialog is hosted in
            // RootActivity, with a separate action for each host.
            case 0 -> {
                AddRoomDialog dialog = (AddRoomDialog) this.target;
                int id = v.getId();
                if (id == R.id.text_add_room_by_qr_code_in_quittance) {
                    // The QR option needs the camera: if permission is granted it navigates at
                    // once; if not, it only launches the dialog's permission request and this
                    // click goes no further.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(dialog.requireContext(), android.Manifest.permission.CAMERA)
                            == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                        if (dialog.requireActivity() instanceof RootActivity) {
                            NavHostFragment.findNavController(dialog).navigate(R.id.action_addRoomDialog_to_addApartmentByQrFragment);
                        } else {
                            NavHostFragment.findNavController(dialog).navigate(R.id.action_addRoomDialogAuth_to_addApartmentByQrFragment);
                        }
                    } else {
                        androidx.activity.result.ActivityResultLauncher<String[]> launcher = dialog.permissionLauncher;
                        // API 33 and up ask for the camera alone; older versions also ask for
                        // external storage writes.
                        if (Build.VERSION.SDK_INT >= 33) {
                            launcher.launch(new String[]{"android.permission.CAMERA"});
                        } else {
                            launcher.launch(new String[]{"android.permission.CAMERA",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"});
                        }
                    }
                } else if (id == R.id.text_add_room_by_pass_and_login) {
                    if (dialog.requireActivity() instanceof RootActivity) {
                        NavHostFragment.findNavController(dialog).navigate(R.id.action_addRoomDialog_to_addApartmentByLoginAndPassFragment);
                    } else {
                        NavHostFragment.findNavController(dialog).navigate(R.id.action_addRoomDialogAuth_to_addApartmentByLoginAndPassFragment);
                    }
                } else if (id == R.id.text_add_room_by_address) {
                    if (dialog.requireActivity() instanceof RootActivity) {
                        NavHostFragment.findNavController(dialog).navigate(R.id.action_addRoomDialog_to_searchAddressFragment);
                    } else {
                        // Outside RootActivity the address option opens a new-apartment info
                        // screen instead of the address search.
                        NavHostFragment.findNavController(dialog).navigate(R.id.action_addRoomDialogAuth_to_addNewApartmentInfoFragment);
                    }
                }
            }
            case 1 -> {

                AppealFragment2 f = (AppealFragment2) this.target;
                // Both known destinations set createMode to 1 on the shared view model before
                // navigating; from any other destination the click does nothing.
                if (NavHostFragment.findNavController(f).getCurrentDestination().getId() == R.id.forUnconfirmedLodgerMainFragment) {
                    f.sharedViewModel.createMode = 1;
                    NavAction action = new NavAction();
                    NavHostFragment.findNavController(f).navigate(action);
                } else if (NavHostFragment.findNavController(f).getCurrentDestination().getId() == R.id.appealListsPagerFragment) {
                    f.sharedViewModel.createMode = 1;
                    // The parent is cast to AppealListsPagerFragment, so on this branch the
                    // fragment must sit inside one; its showPaidAppeals flag is passed on in the
                    // directions.
                    boolean showPaid = ((AppealListsPagerFragment) f.getParentFragment()).showPaidAppeals;
                    AppealListsToClientTypeDirections action = new AppealListsToClientTypeDirections(showPaid);
                    NavHostFragment.findNavController(f).navigate(action);
                }
            }
            case 2 -> {
                CancelAppealDialogFragment f = (CancelAppealDialogFragment) this.target;
                List<Option> reasons = f.reasonList;
                // Stays 0 when no reason list is loaded; otherwise the spinner position indexes
                // the list, and the option's value is narrowed through intValue before widening to
                // long.
                long reasonId = 0L;
                if (reasons != null) {
                    reasonId = ((Option) reasons.get(f.binding.spinner.getSelectedItemPosition())).getValue().intValue();
                }
                CancelAppealPresenter p = f.viewModel;
                String rText = f.reasonText;
                boolean selected = f.reasonSelected;
                // The subscription is stored in the presenter's disposable; ResultConsumer kinds
                // 23 and 24 receive the success and the error on the main thread.
                p.disposable = p.api.cancelAppeal(new CancelAppealRequest(rText, selected, reasonId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultConsumer(p, 23), new ResultConsumer(p, 24));
                // The back stack is popped right away, without waiting for the response; isNewMenu
                // decides which destination ends up on top, and inclusive false keeps that
                // destination.
                if (((RootActivity) f.requireActivity()).isNewMenu()) {
                    NavHostFragment.findNavController(f).popBackStack(R.id.appealListsPagerFragment, false);
                } else {
                    NavHostFragment.findNavController(f).popBackStack(R.id.forUnconfirmedLodgerMainFragment, false);
                }

            }
            case 5 -> {
                FilesForDownloadListFragment f = (FilesForDownloadListFragment) this.target;
                // The building documents link selects the building group, and any other view wired
                // to this kind selects the company group; both then open the same files screen.
                f.viewModel.listType = v == f.binding.textBuildingDocumentsLink ? UserType.GROUP_API_ACCOUNT_FOR_BUILDING : UserType.GROUP_API_COMPANY;
                NavHostFragment.findNavController(f).navigate(R.id.action_filesForDownloadListFragment_to_companyFiles);
            }
            case 6 -> {
                ForUnconfirmedLodgerMainFragment f = (ForUnconfirmedLodgerMainFragment) this.target;
                // Opens the appeal list pager with the arguments from regularAppeals.
                NavHostFragment.findNavController(f).navigate(R.id.action_forUnconfirmedLodgerMainFragment_to_appealListsPagerFragment, ForUnconfirmedLodgerMainFragment.regularAppeals());
            }
            case 7 -> {

                MeterValueInputFragment f = (MeterValueInputFragment) this.target;
                // The keyboard is hidden first; then a dialog offers the camera on the negative
                // button and the gallery on the neutral one, each an ImagePickerListener told
                // apart by kind.
                ThisApp.hideKeyboard(f.requireActivity());
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(f.requireActivity());
                builder.setMessage("Выберите источник изображения");
                builder.setNegativeButton("Камера", new ImagePickerListener(f, 2));
                ImagePickerListener galleryListener = new ImagePickerListener(f, 0);
                builder.setNeutralButton("Галерея", galleryListener);
                builder.create().show();
            }
            case 8 -> {
                MyApartmentsFragment f = (MyApartmentsFragment) this.target;
                // Same host check as in the add-room dialog: RootActivity and the other host use
                // different actions to reach it.
                if (f.requireActivity() instanceof RootActivity) {
                    NavHostFragment.findNavController(f).navigate(R.id.action_myApartmentsFragment_to_addRoomDialog);
                } else {
                    NavHostFragment.findNavController(f).navigate(R.id.action_myApartmentsFragmentAuth_to_addRoomDialog);
                }
            }
            case 9 -> {
                NavDirections directions = (NavDirections) this.target;
                // Here the target is the NavDirections itself; the controller is found from the
                // clicked view, so the view must be inside a navigation host or the lookup throws.
                Navigation.findNavController(v).navigate(directions);
            }
            case 11 -> {
                PersonalMeterFragment f = (PersonalMeterFragment) this.target;
                PersonalMeterApi pm = f.meterApi;
                // With no meter loaded the click is ignored; a meter that is not sendable shows an
                // error instead of opening value input.
                if (pm != null) {

                    if (pm.isSendable()) {
                        NavHostFragment.findNavController(f).navigate(R.id.action_personalMeterFragment_to_fragment_meter_value_input);
                    } else {
                        f.showError("Отправить показания невозможно. Прибор учета не актуален");
                    }
                }
            }
            case 12 -> {
                RateAppealFragment f = (RateAppealFragment) this.target;
                f.hideKeyboard();
                // Asks for confirmation first: No has no listener and just closes the dialog,
                // while Yes hands over to DialogButtonListener2 with kind 3.
                AlertDialog.Builder builder = new AlertDialog.Builder(f.requireActivity());
                builder.setTitle("Отправить оценку?");
                builder.setNegativeButton("Нет", null);
                builder.setPositiveButton("Да", new DialogButtonListener2(f, 3));
                builder.create().show();
            }
            case 13 -> {
                RoomChangeDialog f = (RoomChangeDialog) this.target;
                // Opens the rooms screen from the room change dialog.
                NavHostFragment.findNavController(f).navigate(R.id.action_roomChangeDialog_to_roomsFragment);
            }
            case 14 -> {
                RootActivity activity = (RootActivity) this.target;
                RootActivity current = RootActivity.instance;
                // Handles the click as a back press on the target activity.
                activity.onBackPressed();
            }
            case 15 -> {
                RootMenuFragmentNew f = (RootMenuFragmentNew) this.target;
                // Opens the room change dialog from the root menu.
                NavHostFragment.findNavController(f).navigate(R.id.action_rootMenuFragment_to_roomChangeDialog);
            }
            case 16 -> {
                SendCodeByEnterAppFragment fragment = (SendCodeByEnterAppFragment) this.target;
                // An empty code only shows a toast; otherwise loading is set, the code is sent
                // with the presenter's stored phone, and the send button is disabled.
                if (fragment.binding.editTextEnterCode.getText().toString().equals("")) {
                    Toast.makeText(fragment.getActivity(), "Введите полученный код", Toast.LENGTH_SHORT).show();
                } else {
                    SmsCodePresenter smsCodePresenter = fragment.presenter;
                    String code = fragment.binding.editTextEnterCode.getText().toString();
                    smsCodePresenter.loading.setValue(true);
                    // SmsCodeResultHandler kinds 1 and 2 receive the success and the error on the
                    // main thread.
                    smsCodePresenter.disposable = smsCodePresenter.api.sendValidateCode(new PhoneConfirmValidateRequest(smsCodePresenter.phone, code)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SmsCodeResultHandler(smsCodePresenter, 1), new SmsCodeResultHandler(smsCodePresenter, 2));
                    fragment.binding.buttonSendCode.setEnabled(false);
                }
                // The keyboard is hidden on both paths, whether or not a request went out.
                Activity activity = fragment.requireActivity();
                InputMethodManager manager = (InputMethodManager) activity.getSystemService("input_method");
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                }
            }
            case 17 -> {
                // The holder's fragment must be hosted by AuthActivity; the click is handled as
                // that activity's back press.
                AuthHolder holder = (AuthHolder) this.target;
                ((AuthActivity) holder.fragment.requireActivity()).onBackPressed();
            }
            case 18 -> {
                InputDialogFragment f = (InputDialogFragment) this.target;

                Context context = f.getContext();
                // Keyboard hiding sits inside try, so a context that is not an Activity, or is
                // null, only prints a stack trace and the entered value is still delivered below.
                try {
                    ((Activity) context).getWindow().setSoftInputMode(3);
                    if (((Activity) context).getCurrentFocus() != null && ((Activity) context).getCurrentFocus().getWindowToken() != null) {
                        ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), 0);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                String text = f.binding.editText.getText().toString();
                final InputDialogFragment.ValueListener callback = f.valueListener;
                // Empty text is never passed to the listener, and the dialog is not dismissed
                // here.
                if (text != null && text.length() != 0) {
                    callback.onValue(f.binding.editText.getText().toString());
                }
            }
            case 19 -> {

                SpbEmptyApartmentsFragment f = (SpbEmptyApartmentsFragment) this.target;
                // Navigates through the controller found from f.self rather than from f.
                NavHostFragment.findNavController(f.self).navigate(R.id.action_spbEmptyApartmentsFragment_to_addRoomDialog);
            }
            case 20 -> {
                UserFormFragment f = (UserFormFragment) this.target;
                // Name and family name are required; patronymic and email are sent as typed, even
                // when they are empty.
                if (!f.binding.editTextName.getText().toString().equals("")
                        && !f.binding.editTextFamily.getText().toString().equals("")) {
                    final ProfileData data = new ProfileData();
                    data.firstName = f.binding.editTextName.getText().toString();
                    data.lastName = f.binding.editTextFamily.getText().toString();
                    data.patronymic = f.binding.editTextPatronymic.getText().toString();
                    data.email = f.binding.editTextEmail.getText().toString();
                    // Continue is disabled before the request starts, and further down also after
                    // a validation error.
                    f.binding.buttonContinue.setEnabled(false);
                    final UserFormPresenter presenter;
                    (presenter = f.viewModel).loading.setValue(true);
                    // ProfileResultHandler kinds 0 and 1 receive the success and the error on the
                    // main thread, and the disposable is kept on the presenter.
                    presenter.disposable = presenter.api.sendPersonProfile(new RefreshPersonProfileRequest(data)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileResultHandler(presenter, 0), new ProfileResultHandler(presenter, 1));
                    final Activity activity = f.requireActivity();
                    final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                    final View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
                    }
                } else {

                    // Each empty required field sets its own error, so both errors can show
                    // together.
                    if (f.binding.editTextName.getText().toString().equals("")) {

                        f.binding.textInputLayoutName.setError("Необходимо указать имя");
                    }
                    if (f.binding.editTextFamily.getText().toString().equals("")) {
                        f.binding.textInputLayoutFamily.setError("Необходимо указать фамилию");
                    }

                    f.binding.buttonContinue.setEnabled(false);
                }
            }
            default -> {
                // Every kind without its own case lands here, including 3, 4 and 10, so its target
                // must be a UserInfoFragment.
                UserInfoFragment f = (UserInfoFragment) this.target;
                NavHostFragment.findNavController((Fragment) f).navigate(R.id.action_userInfoFragment_to_userFormFragment);
            }
        }
    }
}
