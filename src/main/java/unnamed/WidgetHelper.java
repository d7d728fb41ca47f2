package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetProvider;
import com.obdezo.gc1112.free.samsung.widgets.scores.ScoreWidgetProvider;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import javax.inject.Inject;

/**
 * What the app setup needs to refresh the home-screen widgets once the config is in: the user
 * (Rogers users have both widgets), the stored widget switches and the context to reach them.
 */
public class WidgetHelper {

    public final Context context;
    public final User user;
    public final PreferencesHelper preferencesHelper;

    @Inject
    public WidgetHelper(Context context, User user) {
        this.context = context;
        this.user = user;
        this.preferencesHelper = new PreferencesHelper(context);
    }

    /**
     * Asks the score and news widgets placed on the home screen to update.
     */
    public void updateRogersWidgets() {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        for (Class<?> provider : new Class<?>[]{ScoreWidgetProvider.class, NewsWidgetProvider.class}) {
            int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, provider));
            if (ids.length > 0) {
                context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                        .setClass(context, provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
            }
        }
    }
}
