package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of a horizontal list (the club page's media rows on phones): a gap of
 * the given dp after every item but the last.
 */
public class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public HorizontalSpacingDecoration(Context context, int spacingDp) {
        this.spacing = Math.round(spacingDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        outRect.right = position != RecyclerView.NO_POSITION && position < count - 1 ? spacing : 0;
    }
}
