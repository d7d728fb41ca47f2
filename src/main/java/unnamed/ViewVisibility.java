package unnamed;

import android.view.View;

/**
 * Visibility of a view that a layout may not have: a missing (null) view is left alone and has no
 * visibility.
 */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static boolean hasVisibility(View view, int visibility) {
        return view != null && view.getVisibility() == visibility;
    }
}
