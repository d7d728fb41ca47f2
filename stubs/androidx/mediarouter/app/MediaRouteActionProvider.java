// Stand-in for androidx.mediarouter (not served): the cast menu item's action provider, which
// hands the route chooser to its dialog factory.
package androidx.mediarouter.app;

import android.content.Context;
import android.view.View;

import androidx.core.view.ActionProvider;

public class MediaRouteActionProvider extends ActionProvider {
    private MediaRouteDialogFactory dialogFactory = new MediaRouteDialogFactory();

    public MediaRouteActionProvider(Context context) {
        super(context);
    }

    public void setDialogFactory(MediaRouteDialogFactory factory) {
        dialogFactory = factory;
    }

    public MediaRouteDialogFactory getDialogFactory() {
        return dialogFactory;
    }

    @Override
    public View onCreateActionView() {
        return new MediaRouteButton(getContext());
    }
}
