package com.lordemex.listing.view.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.lordemex.listing.response.AppDataUtil;

import java.util.Calendar;

/**
 * The repeat-and-time wheel. Its year wheel stands for the repeat: each year shows
 * AppDataUtil.getCycle(year) (每天, 工作日, 周一 … 周日), and callers decode the picked YEAR the
 * same way. Hours and minutes are a plain time.
 */
public class NewDateTimePickerView extends DateTimePickerView {

    public NewDateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PickerView getDayPickerView() {
        return dayPickerView;
    }

    public PickerView getMonthPickerView() {
        return monthPickerView;
    }

    @Override
    protected String getYearText(int year) {
        return AppDataUtil.getCycle(year);
    }

    /**
     * Only the year is kept in range: the month and day are hidden here, and a whole-date limit
     * would reset the time of a repeat picked at the first or last year.
     */
    @Override
    protected Calendar limit(Calendar date) {
        int year = Math.max(startDate.get(Calendar.YEAR), Math.min(endDate.get(Calendar.YEAR), date.get(Calendar.YEAR)));
        date.set(Calendar.YEAR, year);
        return date;
    }
}
