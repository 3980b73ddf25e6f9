/*
 * Receives a time from a TimePickerDialog and writes the hour and minute into the shared calendar,
 * which already holds the chosen day. It then passes the resulting Date to the form's start or end
 * setter. Seconds and milliseconds already in the calendar are left as they are.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;
import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealNewFragment;

/**
 * A picked time on the form's chosen day: kind 0 the start, 1 the end. The form is an
 * AppealNewFragment or a PaidAppealNewFragment.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final Object fragment;
    public final Calendar calendar;
    public final int kind;

    public TimeSetListener(Object fragment, Calendar calendar, int kind) {
        this.fragment = fragment;
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        if (fragment instanceof AppealNewFragment) {
            AppealNewFragment form = (AppealNewFragment) fragment;
            // Kind 0 sets the start, and any other kind sets the end.
            if (kind == 0) {
                form.setTimeFrom(calendar.getTime(), false);
            } else {
                form.setTimeTo(calendar.getTime(), false);
            }
        } else {
            PaidAppealNewFragment form = (PaidAppealNewFragment) fragment;
            if (kind == 0) {
                form.setTimeFrom(calendar.getTime(), false);
            } else {
                form.setTimeTo(calendar.getTime(), false);
            }
        }
    }
}
