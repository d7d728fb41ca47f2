package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.obdezo.gc1112.free.R;

/**
 * The two choices of the add-team dialog: row 0 makes the team the favourite, row 1 follows it.
 */
public class FavFollowAdapter extends ArrayAdapter<String> {

    public FavFollowAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_single_choice, new String[]{
                context.getString(R.string.followed_teams_favourite_item_text),
                context.getString(R.string.followed_teams_follow_item_text)});
    }
}
