package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Taps on the rows of a RecyclerView (the club page's news and video lists): a single tap on a row
 * reports that row's adapter position.
 */
public abstract class ItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    private GestureDetector gestureDetector;

    public abstract void onItemClick(int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }
        if (gestureDetector.onTouchEvent(event)) {
            View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
            if (child != null) {
                int position = recyclerView.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(position);
                }
            }
        }
        // Rows keep their own touch handling; taps are only observed here.
        return false;
    }
}
