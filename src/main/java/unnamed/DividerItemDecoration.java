package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * A list divider in the given colour: RecyclerView's divider decoration drawing a one pixel line
 * of that colour between the rows.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation, int color) {
        super(context, orientation);
        GradientDrawable line = new GradientDrawable();
        line.setColor(color);
        line.setSize(1, 1);
        setDrawable(line);
    }
}
