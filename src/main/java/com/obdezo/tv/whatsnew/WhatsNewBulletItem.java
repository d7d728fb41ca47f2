/*
 * A horizontal row holding an icon and a line of text for one feature bullet. Both XML
 * constructors inflate whats_new_bullet_layout into this view and bind its image and text, so
 * setBullet can fill them.
 */
package com.obdezo.tv.whatsnew;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.tv.R;

public class WhatsNewBulletItem extends LinearLayout {

    @BindView(R.id.whatsNewBulletImage)
    ImageView bulletImage;

    @BindView(R.id.whatsNewBulletText)
    TextView bulletText;

    public WhatsNewBulletItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public WhatsNewBulletItem(Context context, AttributeSet attributeSet, int styleResId) {
        super(context, attributeSet, styleResId);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.whats_new_bullet_layout, this, true);
        ButterKnife.bind(this);
        // Orientation is set after the XML attributes are read, so the row is horizontal whatever
        // the XML sets.
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Replaces both the text and the icon, and keeps no state beyond the two views.
     */
    public void setBullet(String text, Drawable drawable) {
        bulletText.setText(text);
        bulletImage.setImageDrawable(drawable);
    }
}
