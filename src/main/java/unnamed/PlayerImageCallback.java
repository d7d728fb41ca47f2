/*
 * A Glide request listener that steps in only when the load fails, putting a placeholder head shot
 * into the view chosen by position. Successful loads are left to Glide.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obdezo.core.model.club.PrimaryPosition;
import com.obdezo.gc1112.free.R;

/**
 * Shows a player's head shot, or the goalie's or skater's placeholder when it can't be loaded.
 */
public class PlayerImageCallback implements RequestListener<Drawable> {

    private final ImageView view;
    private final PrimaryPosition position;

    public PlayerImageCallback(ImageView view, PrimaryPosition position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A null position falls back to the skater placeholder.
        final boolean goalie = position != null && position.isGoalie();
        view.setImageResource(goalie ? R.drawable.headshot_placeholder_goalie : R.drawable.headshot_placeholder_player);
        // Returning true tells Glide the failure is handled, so the target's own error drawable
        // does not replace this placeholder.
        return true;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        // Returning false lets Glide put the loaded image into the target as usual.
        return false;
    }
}
