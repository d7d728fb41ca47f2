/*
 * Spinner adapter that shows each video topic's title in a single-line text row. setDataList
 * replaces the list and refreshes the spinner. getPositionOfTopic turns a topic id back into an
 * index for selecting an item.
 */
package com.obdezo.gc1112.free.videobrowsing.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdezo.core.model.videos.VideoTopic;

import java.util.List;

public class VideoTopicSpinnerAdapter extends BaseAdapter {

    private List<VideoTopic> dataList;

    @Override
    public int getCount() {
        return dataList!=null ? dataList.size() : 0;
    }

    @Override
    public VideoTopic getItem(int i) {
        return dataList !=null ? dataList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id, so ids are only stable while the list is unchanged.
        return i;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled view is reused by casting it to TextView, which holds because this adapter
        // only ever creates TextView rows.
        if (convertView!=null) {
            textView = (TextView) convertView;
        } else {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, null);
        }

        // getItem returns null when no list is set, but getView is then never called because
        // getCount is 0.
        textView.setText(getItem(position).getTitle());

        return textView;
    }

    public void setDataList(List<VideoTopic> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Match is case-insensitive. An id that no topic has returns 0, the same as matching the first
     * topic, so the spinner falls back to its first item. setDataList must have run with a
     * non-null list first.
     */
    public int getPositionOfTopic(final String id) {

        int position = 0;
        for (int counter = 0; counter < this.dataList.size() ; counter++) {
            if (id.equalsIgnoreCase(this.dataList.get(counter).getId())) {
                position = counter;
                break;
            }
        }

        return position;
    }


}
