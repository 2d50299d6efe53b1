// Stand-in for CustomListener (Android-PickerView, com.bigkoo.pickerview), not served: only the member
// this app implements.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called once with the inflated custom layout, to wire its buttons. */
    void customLayout(View v);
}
