// Stand-in for androidx.viewbinding.ViewBinding (viewbinding), not served: the one member the app's
// view binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
