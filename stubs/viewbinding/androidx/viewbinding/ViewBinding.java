// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the one member that
// the app's binding classes call.
package androidx.viewbinding;

import android.view.View;

/**
 * A binding of a layout's views.
 */
public interface ViewBinding {
    View getRoot();
}
