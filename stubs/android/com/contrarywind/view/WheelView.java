// Stand-in for WheelView (Android-PickerView's wheel, com.contrarywind.view), not served: a wheel of text
// items on top of the platform NumberPicker, with what OptionsPickerView needs of it.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    private OnItemSelectedListener mOnItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(newVal);
                }
            }
        });
    }

    /** Shows these items (by their text); the current item stays where it was, within the new range. */
    public void setItems(List<?> items) {
        String[] texts = new String[Math.max(1, items == null ? 0 : items.size())];
        texts[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        int current = getValue();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(Math.min(current, texts.length - 1));
    }

    public int getCurrentItem() {
        return getValue();
    }

    /** Moves the wheel to this item and tells the listener, as a scroll would. */
    public void setCurrentItem(int currentItem) {
        setValue(currentItem);
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(getValue());
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
