package unnamed;

import android.content.Context;

import com.obdezo.tv.player.view.MediaInfoView;
import com.obdezo.tv.player.view.ScoresView;

/**
 * The TV application's component as its views and the screens' components see it.
 */
public interface AppComponent {
    Context context();

    void inject(ScoresView view);

    void inject(MediaInfoView view);
}
