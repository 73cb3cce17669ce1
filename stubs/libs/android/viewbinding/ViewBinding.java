// Stand-in for AndroidX's android.viewbinding.ViewBinding, which the data-binding runtime's
// ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
