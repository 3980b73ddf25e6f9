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

/**
 * One click listener for several AppealNewFragment controls. kind picks the action, and any kind
 * above 6 starts speech input.
 */
public final class AppealClickListener implements View.OnClickListener {
    public final int kind;
    public final AppealNewFragment fragment;

    public AppealClickListener(AppealNewFragment appealNewFragment, int i) {
        this.kind = i;
        this.fragment = appealNewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Date date = null;
        AppealNewFragment appealNewFragment = this.fragment;
        switch (this.kind) {
            case 0:
                appealNewFragment.showDatePicker();
                return;
            case 1:
                // Only the tapped range stays selected: every child is cleared first, then this
                // view is marked.
                for (int i = 0; i < appealNewFragment.binding.visitTimeRangesLayout.getChildCount(); i++) {
                    appealNewFragment.binding.visitTimeRangesLayout.getChildAt(i).setSelected(false);
                }
                view.setSelected(true);
                // The button text must be two times joined by '-'. Text without '-' makes split[1]
                // throw ArrayIndexOutOfBoundsException.
                String[] split = ((String) ((Button) view).getText()).split("-");
                Pair<String, String> pair = new Pair<>(split[0], split[1]);
                String str = pair.first;
                Date date2 = null;
                try {
                    // A part that fails to parse is logged and stored as null, so either bound can
                    // end up null.
                    date2 = AppealNewFragment.timeFormat.parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                appealNewFragment.convenientTimeFrom = date2;
                String str2 = pair.second;
                try {
                    date = AppealNewFragment.timeFormat.parse(str2);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
                appealNewFragment.convenientTimeTo = date;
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
                // Camera takes the negative button slot and gallery the neutral one. The gallery
                // button is set through params directly.
                alertDialogBuilder.setNegativeButton("Камера", new PickImageListener(appealNewFragment, 0));
                PickImageListener galleryListener = new PickImageListener(appealNewFragment, 1);
                alertDialogBuilder.setNeutralButton("Галерея", galleryListener);
                alertDialogBuilder.create().show();
                return;
            case 5:
                ClientTypeApi clientTypeApi = appealNewFragment.clientType;
                if (clientTypeApi != null) {
                    // mode 2 is set before navigating. When clientType is null, the click does
                    // nothing.
                    appealNewFragment.viewModel.mode = 2;
                    NavDirections actionAppealNewFragmentToAppealSelectTypeFragment = new PaidAppealAction(clientTypeApi.isPaid());
                    NavController findNavController = NavHostFragment.findNavController(appealNewFragment);
                    findNavController.navigate(actionAppealNewFragmentToAppealSelectTypeFragment);
                    return;
                }
                return;
            case 6:
                // Ordinal 0 confirms through SubmitListener mode 0, ordinal 1 through mode 1. Any
                // other state ignores the click.
                int stateOrdinal = appealNewFragment.appealState - 1;
                if (stateOrdinal != 0) {
                    if (stateOrdinal != 1) {
                        return;
                    }
                    String obj = appealNewFragment.binding.appealDescription.getText().toString();
                    Date date3 = appealNewFragment.appealDate;
                    Date date4 = appealNewFragment.convenientTimeFrom;
                    Date date5 = appealNewFragment.convenientTimeTo;
                    // The description must not be blank. A time range with no date is rejected,
                    // while a date with no times passes.
                    if (!AnimatorSetConfigurer.isNotBlank(obj)) {
                        appealNewFragment.showError("Введите текст содержания");
                        return;
                    } else if (date3 == null && (date4 != null || date5 != null)) {
                        appealNewFragment.showError("Введите время");
                        return;
                    } else {
                        AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(appealNewFragment.requireActivity());
                        alertDialogBuilder2.setMessage("Изменить заявку");
                        alertDialogBuilder2.setNegativeButton("Нет", null);
                        // Only the positive button submits. It receives the description text as
                        // read above.
                        alertDialogBuilder2.setPositiveButton("Да", new SubmitListener(appealNewFragment, obj, 1));
                        alertDialogBuilder2.create().show();
                        return;
                    }
                } else {
                    String obj2 = appealNewFragment.binding.appealDescription.getText().toString();
                    Date date6 = appealNewFragment.appealDate;
                    Date date7 = appealNewFragment.convenientTimeFrom;
                    Date date8 = appealNewFragment.convenientTimeTo;
                    if (!AnimatorSetConfigurer.isNotBlank(obj2)) {
                        appealNewFragment.showError("Введите текст содержания");
                        return;
                    } else if (date6 == null && (date7 != null || date8 != null)) {
                        appealNewFragment.showError("Выберите дату");
                        return;
                    } else {
                        AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(appealNewFragment.requireActivity());
                        alertDialogBuilder3.setMessage("Отправить заявку");
                        alertDialogBuilder3.setNegativeButton("Нет", null);
                        alertDialogBuilder3.setPositiveButton("Да", new SubmitListener(appealNewFragment, obj2, 0));
                        alertDialogBuilder3.create().show();
                        return;
                    }
                }
            default:
                // Asks the system speech recognizer for free-form input in the default locale.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                intent.putExtra("android.speech.extra.PROMPT", "Продиктуйте текст заявки");
                try {
                    appealNewFragment.pickerLauncher.launch(intent);
                    return;
                } catch (Exception e3) {
                    // If the launch throws, its message is shown in a long toast. A null message
                    // shows as "null".
                    Toast.makeText(appealNewFragment.requireActivity(), "" + e3.getMessage(), 1).show();
                    return;
                }
        }
    }
}
