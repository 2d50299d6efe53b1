// Stand-in for DoubleDateSelectDialog (DoubleDatePicker, com.fantasy.doubledatepicker), not served: only
// the members this app calls. A dialog with a start and an end date picker kept within the allowed
// range; 确定 hands back both dates as yyyy-MM-dd (earlier first), 清除 hands back a cleared range.
package com.fantasy.doubledatepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Builds a dialog with two spinner-style platform DatePickers, start above end. Both share the
 * same yyyy-MM-dd minimum and maximum and open on the same default date. Confirm reads both
 * pickers as zero-padded yyyy-MM-dd, swaps them if the start comes later, dismisses, then calls
 * the select listener. Clear dismisses and then calls the clean listener. Any of the three date
 * strings that does not parse as yyyy-MM-dd makes the constructor throw IllegalArgumentException.
 */
public class DoubleDateSelectDialog extends Dialog {
    private final DatePicker mStartPicker;
    private final DatePicker mEndPicker;
    private OnDateSelectFinished mOnDateSelectFinished;
    private OnDateCleanFinished mOnDateCleanFinished;

    public DoubleDateSelectDialog(Context context, String allowedSmallestTime, String allowedBiggestTime,
            String defaultChooseDate) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        mStartPicker = addPicker(content, "开始时间", allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
        mEndPicker = addPicker(content, "结束时间", allowedSmallestTime, allowedBiggestTime, defaultChooseDate);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button clean = new Button(context);
        clean.setText("清除");
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnDateCleanFinished != null) {
                    mOnDateCleanFinished.onCleanFinished();
                }
            }
        });
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = format(mStartPicker);
                String end = format(mEndPicker);
                if (start.compareTo(end) > 0) {
                    String earlier = end;
                    end = start;
                    start = earlier;
                }
                dismiss();
                if (mOnDateSelectFinished != null) {
                    mOnDateSelectFinished.onSelectFinished(start, end);
                }
            }
        });
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(clean, half);
        buttons.addView(confirm, new LinearLayout.LayoutParams(half));
        content.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    private DatePicker addPicker(LinearLayout content, String label, String min, String max, String initial) {
        TextView title = new TextView(getContext());
        title.setText(label);
        content.addView(title);
        // Widget.DatePicker is the spinner form, small enough for two in one dialog.
        DatePicker picker = new DatePicker(getContext(), null, 0, android.R.style.Widget_DatePicker);
        picker.setCalendarViewShown(false);
        picker.setMinDate(parse(min).getTimeInMillis());
        picker.setMaxDate(parse(max).getTimeInMillis());
        Calendar date = parse(initial);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        content.addView(picker);
        return picker;
    }

    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a yyyy-MM-dd date: " + date, e);
        }
        return calendar;
    }

    private static String format(DatePicker picker) {
        return String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1,
                picker.getDayOfMonth());
    }

    public void setOnDateSelectFinished(OnDateSelectFinished onDateSelectFinished) {
        mOnDateSelectFinished = onDateSelectFinished;
    }

    public void setOnDateCleanFinished(OnDateCleanFinished onDateCleanFinished) {
        mOnDateCleanFinished = onDateCleanFinished;
    }

    public interface OnDateSelectFinished {
        void onSelectFinished(String startTime, String endTime);
    }

    public interface OnDateCleanFinished {
        void onCleanFinished();
    }
}
