/*
 * Receives the date chosen in a DatePickerDialog, writes it into the shared Calendar at the start
 * of that day, and hands the resulting Date to the form that kind selects.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import ru.rentazo.ukclient.ui.appeal.create.AppealNewFragment;
import ru.rentazo.ukclient.ui.appeal.paid.subfragments.PaidAppealNewFragment;

/**
 * A picked date, set at the start of the day on the form: kind 0 AppealNewFragment, 1
 * PaidAppealNewFragment.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final Object fragment;
    public final Calendar calendar;
    public final int kind;

    public DateSetListener(Object fragment, Calendar calendar, int kind) {
        this.fragment = fragment;
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Month is zero-based in both DatePicker and Calendar, so it passes through unchanged; the
        // zero hour, minute and second, plus the millisecond on the next line, pin the Date to the
        // day's start.
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Any kind other than 0 is cast to PaidAppealNewFragment.
        if (kind == 0) {
            ((AppealNewFragment) fragment).setDate(calendar.getTime(), false);
        } else {
            ((PaidAppealNewFragment) fragment).setDate(calendar.getTime(), false);
        }
    }
}
