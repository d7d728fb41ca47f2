package unnamed;

import android.widget.BaseAdapter;

/**
 * The adapter of the app bar's drop-downs: besides its rows, it names each row in words, which the
 * drop-down shows as the chosen value.
 */
public abstract class BaseSpinnerAdapter extends BaseAdapter {

    public abstract String getItemLabel(int position);
}
