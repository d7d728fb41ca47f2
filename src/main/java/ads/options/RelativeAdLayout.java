package ads.options;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Layout class for ads that are built using a {@link android.widget.RelativeLayout}.
 */
@Deprecated
public final class RelativeAdLayout extends RelativeLayout {

    /**
     * There is only a Context constructor, so XML inflation, which needs an AttributeSet
     * constructor, can't create it.
     */
    public RelativeAdLayout(final Context context) {
        super(context);
    }
}
