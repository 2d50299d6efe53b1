// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.view.CossPageView, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.view;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The page of SignetCossApiActivity: a WebView filling the view, as its direct child.
 */
public class CossPageView extends FrameLayout {

    public CossPageView(Context context, int reqCode) {
        super(context);
        addView(new WebView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
