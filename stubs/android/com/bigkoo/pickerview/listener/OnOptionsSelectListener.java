// Stand-in for OnOptionsSelectListener (Android-PickerView, com.bigkoo.pickerview), not served: only the
// member this app implements.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The positions chosen in the three columns (0 for a column not shown). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
