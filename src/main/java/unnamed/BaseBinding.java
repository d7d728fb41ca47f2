package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * A list row's views: a subclass declares its views as ButterKnife fields, which are bound from the
 * row's root when the binding is made.
 */
public class BaseBinding extends RecyclerView.ViewHolder {

    public BaseBinding(View view) {
        super(view);
        ButterKnife.bind(this, view);
        onViewsBound();
    }

    /**
     * Runs once the view fields are bound.
     */
    protected void onViewsBound() {
    }

    public View getRoot() {
        return itemView;
    }
}
