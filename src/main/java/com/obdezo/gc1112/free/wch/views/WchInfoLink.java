package com.obdezo.gc1112.free.wch.views;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obdezo.core.model.club.ShortContent;

/**
 * One link of the event hub's "more" section: its title in the section's colour; a tap hands the
 * link (the view's tag) to the section's listener.
 */
public class WchInfoLink extends AppCompatTextView {

    public WchInfoLink(Context context) {
        super(context);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void bind(String title, OnClickListener listener, int id, ShortContent content, @ColorRes int textColor) {
        setId(id);
        setText(title);
        setTextColor(ContextCompat.getColor(getContext(), textColor));
        setTag(content);
        setOnClickListener(listener);
    }
}
