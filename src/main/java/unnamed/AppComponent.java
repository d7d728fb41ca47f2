package unnamed;

import android.content.Context;

import com.obdezo.tv.core.views.TeamLogoImageView;
import com.obdezo.tv.player.view.MediaInfoView;
import com.obdezo.tv.player.view.ScoresView;
import com.obdezo.tv.scores.views.LiveTeamView;
import com.obdezo.tv.scores.views.ScheduledTeamView;

/**
 * The TV application's component as its views and the screens' components see it.
 */
public interface AppComponent {
    Context context();

    void inject(ScoresView view);

    void inject(MediaInfoView view);

    void inject(TeamLogoImageView view);

    void inject(ScheduledTeamView view);

    void inject(LiveTeamView view);

    void inject(com.obdezo.tv.player.view.FeedPickerHeaderView view);
}
