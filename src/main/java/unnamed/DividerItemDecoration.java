package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

/**
 * A list divider in the given colour: RecyclerView's divider decoration drawing a one pixel line
 * of that colour between the rows, optionally inset from the row's edges.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    private final GradientDrawable line = new GradientDrawable();

    public DividerItemDecoration(Context context, int orientation, int color) {
        super(context, orientation);
        line.setColor(color);
        line.setSize(1, 1);
        setDrawable(line);
    }

    public void setInsets(int left, int top, int right, int bottom) {
        setDrawable(new InsetDrawable(line, left, top, right, bottom));
    }
}
