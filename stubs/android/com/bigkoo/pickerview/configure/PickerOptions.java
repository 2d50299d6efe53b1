// Stand-in for PickerOptions (Android-PickerView, com.bigkoo.pickerview), not served: the settings
// OptionsPickerBuilder hands to OptionsPickerView, only those this app sets.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int textSizeContent = 18;
    public boolean cancelable = true;
    public boolean isRestoreItem = false;
    public int option1;
    public int option2;
    public int option3;
}
