// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the one member that
// the app's binding classes call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups for binding classes.
 */
public class ViewBindings {
    private ViewBindings() {
    }

    /**
     * Returns the view with this id among rootView's descendants, not rootView itself, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
