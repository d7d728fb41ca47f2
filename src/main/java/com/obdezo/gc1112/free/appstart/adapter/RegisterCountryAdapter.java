/*
 * Backs a country spinner from a replaceable list. getView inflates a custom layout and forwards
 * touches on its label to the parent, while getDropDownView uses the platform one-line list item.
 * setDataList swaps the list and redraws; a null list behaves as empty.
 */
package com.obdezo.gc1112.free.appstart.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.utils.CountryListProvider;

import java.util.List;

public class RegisterCountryAdapter extends BaseAdapter {

    private List<CountryListProvider.Country> dataList;

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows nothing until setDataList is called.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public CountryListProvider.Country getItem(int i) {
        return dataList != null ? dataList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup parent) {

        View container;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            container = inflater.inflate(R.layout.register_country_spinner_view, null);
            // The touch listener is attached only when a view is freshly inflated; recycled views
            // arrive already wired.
            captureForegroundIntent(container, parent);

        } else {
            container = view;
        }

        TextView textView = (TextView) container.findViewById(R.id.textView);
        // This dereferences dataList directly, which holds because the spinner only asks for
        // positions below getCount.
        textView.setText(dataList.get(i).getName());

        return container;
    }

    @Override
    public View getDropDownView(final int i, final View convertView, final ViewGroup parent) {

        View container;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The root of simple_list_item_1 is itself a TextView, which is why the whole
            // container is cast below.
            container = inflater.inflate(android.R.layout.simple_list_item_1, null);
        } else {
            container = convertView;
        }

        ((TextView) container).setText(dataList.get(i).getName());

        return container;
    }

    public void setDataList(final List<CountryListProvider.Country> dataList) {
        this.dataList = dataList;
        // Notifying makes the spinner re-query count and views, so the new countries appear at
        // once.
        this.notifyDataSetChanged();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void captureForegroundIntent(final View container, final ViewGroup parent) {

        View toCapture = container.findViewById(R.id.textView);

        // The event goes to the parent's onTouchEvent and its result is returned, so a touch on
        // the label is handled as a touch on the parent.
        toCapture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                //And let the parent take care of this
                return parent.onTouchEvent(motionEvent);
            }
        });
    }
}
