/*
 * Handles clicks on the new-appeal screen, with the kind code given at construction choosing the
 * action. All state is read from and written to the owning AppealNewFragment. Kinds 0, 2 and 3
 * open its date and time pickers, and kind 1 turns a time-range button into the fragment's
 * convenient from and to times. Kind 4 asks for an image source, kind 5 navigates to type
 * selection, and kind 6 validates and confirms sending or editing the appeal; any other kind
 * starts speech input. The times that kind 1 stores are later read by kind 6's checks.
 */
package unnamed;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import ru.rentazo.ukclient.model.api.appeal.ClientTypeApi;
import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;

public final class AppealClickListener implements View.OnClickListener {
    public final int kind;
    public final AppealNewFragment fragment;

    public AppealClickListener(AppealNewFragment appealNewFragment, int i) {
        this.kind = i;
        this.fragment = appealNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared before the switch so it stays null unless case 1 parses an end time.
        Date parsedTo = null;
        AppealNewFragment appealNewFragment = this.fragment;
        switch (this.kind) {
            case 0:
                appealNewFragment.showDatePicker();
                return;
            case 1:
                // Keeps only one range button selected: every child of the layout is cleared
                // before the clicked view is marked.
                for (int i = 0; i < appealNewFragment.binding.visitTimeRangesLayout.getChildCount(); i++) {
                    appealNewFragment.binding.visitTimeRangesLayout.getChildAt(i).setSelected(false);
                }
                view.setSelected(true);
                // The button label must be a "-" separated pair: a label such as "9-12" splits
                // into "9" and "12". A label without "-" throws ArrayIndexOutOfBoundsException at
                // split[1].
                String[] split = ((String) ((Button) view).getText()).split("-");
                Pair<String, String> pair = new Pair<>(split[0], split[1]);
                String fromText = pair.first;
                Date parsedFrom = null;
                try {
                    // A half that timeFormat cannot parse only prints a stack trace and stores
                    // null, so the fragment's earlier time is cleared rather than kept.
                    parsedFrom = AppealNewFragment.timeFormat.parse(fromText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                appealNewFragment.convenientTimeFrom = parsedFrom;
                String toText = pair.second;
                try {
                    parsedTo = AppealNewFragment.timeFormat.parse(toText);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                appealNewFragment.convenientTimeTo = parsedTo;
                return;
            case 2:
                appealNewFragment.showTimeFromPicker();
                return;
            case 3:
                appealNewFragment.showTimeToPicker();
                return;
            case 4:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appealNewFragment.requireActivity());
                alertDialogBuilder.setTitle("Выберите источник изображения");
                // The camera is on the negative button and the gallery on the neutral one;
                // PickImageListener kinds 0 and 1 tell the two sources apart.
                alertDialogBuilder.setNegativeButton("Камера", new PickImageListener(appealNewFragment, 0));
                PickImageListener galleryListener = new PickImageListener(appealNewFragment, 1);
                alertDialogBuilder.setNeutralButton("Галерея", galleryListener);
                alertDialogBuilder.create().show();
                return;
            case 5:
                ClientTypeApi clientTypeApi = appealNewFragment.clientType;
                // Nothing happens until a client type is set. View model mode 2 is written before
                // navigating, and the type's paid flag is passed as the navigation argument.
                if (clientTypeApi != null) {
                    appealNewFragment.viewModel.mode = 2;
                    NavDirections actionAppealNewFragmentToAppealSelectTypeFragment = new PaidAppealAction(clientTypeApi.isPaid());
                    NavController findNavController = NavHostFragment.findNavController(appealNewFragment);
                    findNavController.navigate(actionAppealNewFragmentToAppealSelectTypeFragment);
                    return;
                }
                return;
            case 6:
                // appealState is shifted down by one: state 1 gives 0 and takes the send path,
                // state 2 gives 1 and takes the edit path, and any other state does nothing.
                int stateOrdinal = appealNewFragment.appealState - 1;
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        return;
                    }
                    String description = appealNewFragment.binding.appealDescription.getText().toString();
                    Date appealDate = appealNewFragment.appealDate;
                    Date timeFrom = appealNewFragment.convenientTimeFrom;
                    Date timeTo = appealNewFragment.convenientTimeTo;
                    // The description must not be blank. A chosen time with no date is rejected,
                    // while a date with or without times, or no date and no times, passes.
                    if (!AnimatorSetConfigurer.isNotBlank(description)) {
                        appealNewFragment.showError("Введите текст содержания");
                        return;
                    } else if (appealDate == null && (timeFrom != null || timeTo != null)) {
                        appealNewFragment.showError("Введите время");
                        return;
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(appealNewFragment.requireActivity());
                        builder.setMessage("Изменить заявку");
                        builder.setNegativeButton("Нет", null);
                        // Nothing is sent here; the Yes button hands the description to
                        // SubmitListener, kind 1 for editing here and kind 0 in the send branch.
                        builder.setPositiveButton("Да", new SubmitListener(appealNewFragment, description, 1));
                        builder.create().show();
                        return;
                    }
                } else {
                    String description = appealNewFragment.binding.appealDescription.getText().toString();
                    Date appealDate = appealNewFragment.appealDate;
                    Date timeFrom = appealNewFragment.convenientTimeFrom;
                    Date timeTo = appealNewFragment.convenientTimeTo;
                    // Same checks as the edit path; only the error text and the dialog message
                    // differ.
                    if (!AnimatorSetConfigurer.isNotBlank(description)) {
                        appealNewFragment.showError("Введите текст содержания");
                        return;
                    } else if (appealDate == null && (timeFrom != null || timeTo != null)) {
                        appealNewFragment.showError("Выберите дату");
                        return;
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(appealNewFragment.requireActivity());
                        builder.setMessage("Отправить заявку");
                        builder.setNegativeButton("Нет", null);
                        builder.setPositiveButton("Да", new SubmitListener(appealNewFragment, description, 0));
                        builder.create().show();
                        return;
                    }
                }
            default:
                // Builds a free-form speech recognition request in the device's default locale,
                // with a prompt asking the user to dictate the appeal text.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                intent.putExtra("android.speech.extra.PROMPT", "Продиктуйте текст заявки");
                try {
                    // Any exception from launch is caught and its message is shown in a long
                    // Toast; the "" + prefix turns a null message into the text "null".
                    appealNewFragment.pickerLauncher.launch(intent);
                    return;
                } catch (Exception e) {
                    Toast.makeText(appealNewFragment.requireActivity(), "" + e.getMessage(), 1).show();
                    return;
                }
        }
    }
}
