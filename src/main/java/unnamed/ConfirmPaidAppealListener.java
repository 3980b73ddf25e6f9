package unnamed;

import android.content.DialogInterface;

import java.util.Date;

import ru.rentazo.ukclient.model.api.appeal.AppealApi;
import ru.rentazo.ukclient.ui.appeal.paid.PaidAppealFragment;

/**
 * "Yes" of the paid appeal's "send?" dialog: the form values read at the click go into the loaded
 * appeal (whose service list the services page edits in place), which is sent with the form's
 * photos.
 */
public final class ConfirmPaidAppealListener implements DialogInterface.OnClickListener {
    public final PaidAppealFragment fragment;
    public final String description;
    public final Date date;
    public final Date timeFrom;
    public final Date timeTo;
    public final String phone;

    public ConfirmPaidAppealListener(PaidAppealFragment fragment, String description, Date date, Date timeFrom, Date timeTo, String phone) {
        this.fragment = fragment;
        this.description = description;
        this.date = date;
        this.timeFrom = timeFrom;
        this.timeTo = timeTo;
        this.phone = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppealApi appeal = fragment.viewModel.getAppeal();
        if (appeal == null) {
            return;
        }
        appeal.setDescription(description);
        appeal.setConvenientDate(date);
        appeal.setConvenientTimeFrom(timeFrom);
        appeal.setConvenientTimeTo(timeTo);
        appeal.setClientPhone(phone.isEmpty() ? null : phone);
        fragment.viewModel.send(appeal, fragment.selectedServices);
    }
}
