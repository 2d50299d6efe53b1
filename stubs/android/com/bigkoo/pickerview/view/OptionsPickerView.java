// Stand-in for OptionsPickerView (Android-PickerView, com.bigkoo.pickerview), not served: only the
// members this app calls. A bottom dialog showing the custom layout; its WheelViews are the columns,
// linked so that each column lists the children of the item chosen in the one before.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions mPickerOptions;
    private final Dialog mDialog;
    private final List<WheelView> mWheels = new ArrayList<>();
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        View root = LayoutInflater.from(pickerOptions.context).inflate(pickerOptions.layoutRes, null, false);
        findWheels(root);
        for (WheelView wheel : mWheels) {
            wheel.setTextSize(pickerOptions.textSizeContent * root.getResources().getDisplayMetrics().scaledDensity);
        }
        if (pickerOptions.customListener != null) {
            pickerOptions.customListener.customLayout(root);
        }
        // This stub always shows the picker as a Dialog pinned to the bottom of the window,
        // whereas the library's picker is, by default, added to the activity's decor view and
        // becomes a dialog only when built as one.
        mDialog = new Dialog(pickerOptions.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(pickerOptions.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void findWheels(View view) {
        if (view instanceof WheelView) {
            mWheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i));
            }
        }
    }

    /** One column. */
    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /** Up to three linked columns; a null list leaves its column out. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        for (int i = 0; i < mWheels.size(); i++) {
            boolean shown = i == 0 || (i == 1 && options2Items != null) || (i == 2 && options3Items != null);
            mWheels.get(i).setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        if (mWheels.isEmpty()) {
            return;
        }
        mWheels.get(0).setItems(options1Items);
        mWheels.get(0).setValue(mPickerOptions.option1);
        mWheels.get(0).setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillColumn2(mPickerOptions.isRestoreItem ? 0 : currentItem(1));
            }
        });
        if (mWheels.size() > 1) {
            mWheels.get(1).setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    fillColumn3(mPickerOptions.isRestoreItem ? 0 : currentItem(2));
                }
            });
        }
        fillColumn2(mPickerOptions.option2);
        fillColumn3(mPickerOptions.option3);
    }

    private void fillColumn2(int item) {
        if (mOptions2Items == null || mWheels.size() < 2) {
            return;
        }
        mWheels.get(1).setItems(mOptions2Items.get(currentItem(0)));
        mWheels.get(1).setValue(item);
        fillColumn3(mPickerOptions.isRestoreItem ? 0 : currentItem(2));
    }

    private void fillColumn3(int item) {
        if (mOptions3Items == null || mWheels.size() < 3) {
            return;
        }
        mWheels.get(2).setItems(mOptions3Items.get(currentItem(0)).get(currentItem(1)));
        mWheels.get(2).setValue(item);
    }

    private int currentItem(int column) {
        boolean shown = column == 0 || (column == 1 && mOptions2Items != null) || (column == 2 && mOptions3Items != null);
        return shown && column < mWheels.size() ? mWheels.get(column).getCurrentItem() : 0;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** Hands the positions now shown in the columns to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(currentItem(0), currentItem(1), currentItem(2), null);
        }
    }
}
