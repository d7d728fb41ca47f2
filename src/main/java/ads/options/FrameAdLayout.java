package ads.options;

import android.widget.FrameLayout;

/**
 * Layout class for ads that are built using a {@link FrameLayout}.
 */
@Deprecated
public final class FrameAdLayout extends FrameLayout {

    /**
     * Protected, so only subclasses or this package can construct it.
     */
    protected FrameAdLayout() {
        super(null);
    }
}
