/*
 * Turns the date picked in the dialog into one string and puts it both on the personal detail
 * screen's birthday label and in the activity's birthday field.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

import java.util.Locale;

/**
 * The chosen birthday is shown as yyyy-MM-dd; the month from the picker is zero-based.
 */
public class BirthdayDateListener implements DatePickerDialog.OnDateSetListener {
    public final NewPersonalDetailActivity activity;

    public BirthdayDateListener(NewPersonalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // For example, 5 March 1990 arrives as month 2 and becomes "1990-03-05"; the zero padding
        // keeps every result at ten characters.
        String day = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        activity.mUseDayTxt.setText(day);
        activity.birthday = day;
    }
}
