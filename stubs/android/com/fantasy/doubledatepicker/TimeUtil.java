// Stand-in for TimeUtil (DoubleDatePicker, com.fantasy.doubledatepicker), not served: only the member
// this app calls.
package com.fantasy.doubledatepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** Today as yyyy-MM-dd. */
    public static String getCurData() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
