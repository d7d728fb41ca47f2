package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdezo.tv.R;

/**
 * Spaces the TV scoreboard's game cards (ScoreboardFragment's two-row grid): every card is padded
 * on each side by half the TV's card spacing, so neighbouring cards stand a whole spacing apart.
 */
public class ScoreboardItemDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpacing;

    public ScoreboardItemDecoration(Context context) {
        this.halfSpacing = context.getResources().getDimensionPixelSize(R.dimen.tv_scoreboard_item_spacing) / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing);
    }
}
