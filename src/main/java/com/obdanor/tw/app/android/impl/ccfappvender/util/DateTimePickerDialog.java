/*
 * Shows year, month and day number pickers and hands the picked date to a listener. The
 * constructor starts from today or from the given date and hides the time pickers. It calls
 * fitDays at start and whenever the year or month changes, so the month and day ranges shrink to
 * what the chosen month holds and to the latest allowed date. Done formats the three values and
 * dismisses the dialog; Cancel only dismisses.
 */
package com.obdanor.tw.app.android.impl.ccfappvender.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.obdanor.tw.app.android.ccfappvender.databinding.TwDateNumberpickerBinding;

import java.util.Calendar;

/**
 * Picks a date in the ROC calendar (year = Gregorian year - 1911), given and returned as
 * "yyy/MM/dd".
 */
public class DateTimePickerDialog extends Dialog {

    public interface OnDateTimeSetListener {
        void OnDateTimeSet(DialogInterface dialog, String date);
    }

    private final TwDateNumberpickerBinding binding;
    private OnDateTimeSetListener listener;
    /**
     * The moment passed as now; fitDays reads its year, month and day as the upper bound of what
     * can be picked.
     */
    private final Calendar latest;

    /**
     * @param now     the latest date that can be picked
     * @param current the date to start from ("yyy/MM/dd"), or "" for today
     */
    public DateTimePickerDialog(Context context, long now, String current) {
        super(context);
        binding = TwDateNumberpickerBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        latest = today;
        // ROC year, e.g. 2020 - 1911 = 109.
        int year = today.get(Calendar.YEAR) - 1911;
        int month = today.get(Calendar.MONTH) + 1;
        int day = today.get(Calendar.DAY_OF_MONTH);
        // A string that does not split into exactly three parts keeps today. A parse failure can
        // leave earlier parts already applied, so "109/ab/05" keeps year 109 with today's month
        // and day.
        String[] parts = current == null ? new String[0] : current.split("/");
        if (parts.length == 3) {
            try {
                year = Integer.parseInt(parts[0]);
                month = Integer.parseInt(parts[1]);
                day = Integer.parseInt(parts[2]);
            } catch (NumberFormatException e) {
                // keeps today
            }
        }
        binding.npDatetimeYear.setMinValue(1);
        binding.npDatetimeYear.setMaxValue(today.get(Calendar.YEAR) - 1911);
        binding.npDatetimeYear.setValue(year);
        binding.npDatetimeMonth.setMinValue(1);
        binding.npDatetimeMonth.setMaxValue(12);
        binding.npDatetimeMonth.setValue(month);
        binding.npDatetimeDay.setMinValue(1);
        binding.npDatetimeDay.setMaxValue(31);
        binding.npDatetimeDay.setValue(day);
        binding.npDatetimeHour.setVisibility(View.GONE);
        binding.npDatetimeMinute.setVisibility(View.GONE);
        binding.npDatetimeSecond.setVisibility(View.GONE);
        binding.npDatetimeYear.setOnValueChangedListener((p, o, n) -> fitDays());
        binding.npDatetimeMonth.setOnValueChangedListener((p, o, n) -> fitDays());
        // Run once here so the starting ranges already respect the latest date before the user
        // changes anything.
        fitDays();
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnDone.setOnClickListener(v -> {
            if (listener != null) {
                // Year unpadded, month and day padded to two digits, e.g. 109/03/07, which is the
                // same form the constructor parses back.
                listener.OnDateTimeSet(this, String.format("%d/%02d/%02d", binding.npDatetimeYear.getValue(),
                        binding.npDatetimeMonth.getValue(), binding.npDatetimeDay.getValue()));
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });
    }

    /** Keeps the month and day within the chosen month and not after the latest date. */
    private void fitDays() {
        // Being in the latest year caps the month at the latest month; any earlier year allows all
        // 12.
        boolean lastYear = binding.npDatetimeYear.getValue() >= latest.get(Calendar.YEAR) - 1911;
        binding.npDatetimeMonth.setMaxValue(lastYear ? latest.get(Calendar.MONTH) + 1 : 12);
        Calendar c = Calendar.getInstance();
        // Day 1 keeps the calendar from rolling into the next month while the month's length is
        // read. For example, 109 and month 2 give 29, because 2020 is a leap year.
        c.set(binding.npDatetimeYear.getValue() + 1911, binding.npDatetimeMonth.getValue() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In the latest year and month, the day is further capped at the latest date's day of
        // month.
        if (lastYear && binding.npDatetimeMonth.getValue() == latest.get(Calendar.MONTH) + 1) {
            days = Math.min(days, latest.get(Calendar.DAY_OF_MONTH));
        }
        binding.npDatetimeDay.setMaxValue(days);
    }

    public void setOnDateTimeSetListener(OnDateTimeSetListener listener) {
        this.listener = listener;
    }
}
