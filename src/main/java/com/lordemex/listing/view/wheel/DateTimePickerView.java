package com.lordemex.listing.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * A row of wheels for year, month, day, hour and minute. It works on its own copy of the date:
 * the Calendar given to setSelectedDate is never changed, and each change by the user is handed
 * to the listener as a new Calendar.
 */
public class DateTimePickerView extends LinearLayout {

    public static final int TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2;

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    protected final PickerView yearPickerView;
    protected final PickerView monthPickerView;
    protected final PickerView dayPickerView;
    protected final PickerView hourPickerView;
    protected final PickerView minutePickerView;

    protected Calendar startDate = new GregorianCalendar(1900, 0, 1, 0, 0);
    protected Calendar endDate = new GregorianCalendar(2100, 11, 31, 23, 59);
    private Calendar selectedDate = Calendar.getInstance();
    private OnSelectedDateChangedListener listener;
    // Set while the wheels are moved from code, so their listeners don't read half-set wheels.
    private boolean updating;

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        PickerView.OnSelectedItemChangedListener wheelListener = new PickerView.OnSelectedItemChangedListener() {
            @Override
            public void onSelectedItemChanged(PickerView pickerView, int position) {
                if (!updating) {
                    onWheelChanged();
                }
            }
        };
        yearPickerView = addPicker(wheelListener);
        monthPickerView = addPicker(wheelListener);
        dayPickerView = addPicker(wheelListener);
        hourPickerView = addPicker(wheelListener);
        minutePickerView = addPicker(wheelListener);
        monthPickerView.setItems(items(1, 12, "%d月"));
        hourPickerView.setItems(items(0, 23, "%02d时"));
        minutePickerView.setItems(items(0, 59, "%02d分"));
        updatePickers();
    }

    private PickerView addPicker(PickerView.OnSelectedItemChangedListener wheelListener) {
        PickerView pickerView = new PickerView(getContext());
        pickerView.setOnSelectedItemChangedListener(wheelListener);
        addView(pickerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return pickerView;
    }

    private static List<PickerView.PickerItem> items(int from, int to, String format) {
        List<PickerView.PickerItem> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            final String text = String.format(format, i);
            items.add(() -> text);
        }
        return items;
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = (Calendar) startDate.clone();
        updatePickers();
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = (Calendar) endDate.clone();
        updatePickers();
    }

    /** Shows a copy of date on the wheels; date itself stays as it is. */
    public void setSelectedDate(Calendar date) {
        selectedDate = (Calendar) date.clone();
        updatePickers();
    }

    /** The wheels to show; the app uses type 2, which shows all five. */
    public void setType(int type) {
        if (type == TYPE_YEAR_MONTH_DAY_HOUR_MINUTE) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setVisibility(VISIBLE);
            }
        }
    }

    public PickerView getMinutePickerView() {
        return minutePickerView;
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.listener = listener;
    }

    /** The year wheel's text for year. */
    protected String getYearText(int year) {
        return year + "年";
    }

    /** Brings date into the range from the start to the end date. */
    protected Calendar limit(Calendar date) {
        if (date.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (date.after(endDate)) {
            return (Calendar) endDate.clone();
        }
        return date;
    }

    // Reads the wheels into a new date, which becomes the selection and goes to the listener.
    private void onWheelChanged() {
        Calendar date = (Calendar) selectedDate.clone();
        // The day goes last, cut to the month's length, so that e.g. 31 March -> April gives 30 April.
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, startDate.get(Calendar.YEAR) + yearPickerView.getSelectedItemPosition());
        date.set(Calendar.MONTH, monthPickerView.getSelectedItemPosition());
        date.set(Calendar.DAY_OF_MONTH, Math.min(dayPickerView.getSelectedItemPosition() + 1,
                date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date.set(Calendar.HOUR_OF_DAY, hourPickerView.getSelectedItemPosition());
        date.set(Calendar.MINUTE, minutePickerView.getSelectedItemPosition());
        selectedDate = date;
        updatePickers();
        if (listener != null) {
            listener.onSelectedDateChanged((Calendar) selectedDate.clone());
        }
    }

    // Fits the selection into the range and sets every wheel's items and position from it.
    private void updatePickers() {
        updating = true;
        selectedDate = limit(selectedDate);
        int startYear = startDate.get(Calendar.YEAR);
        List<PickerView.PickerItem> years = new ArrayList<>();
        for (int year = startYear; year <= endDate.get(Calendar.YEAR); year++) {
            final String text = getYearText(year);
            years.add(() -> text);
        }
        yearPickerView.setItems(years);
        yearPickerView.setSelectedItemPosition(selectedDate.get(Calendar.YEAR) - startYear);
        monthPickerView.setSelectedItemPosition(selectedDate.get(Calendar.MONTH));
        dayPickerView.setItems(items(1, selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH), "%d日"));
        dayPickerView.setSelectedItemPosition(selectedDate.get(Calendar.DAY_OF_MONTH) - 1);
        hourPickerView.setSelectedItemPosition(selectedDate.get(Calendar.HOUR_OF_DAY));
        minutePickerView.setSelectedItemPosition(selectedDate.get(Calendar.MINUTE));
        updating = false;
    }
}
