/*
 * Looks up a bullet row's image and text views in a source view and assigns them to the row's
 * fields; a missing view or a wrong type makes the constructor throw. unbind clears both fields
 * and throws IllegalStateException when called a second time.
 */
package com.obdezo.tv.whatsnew;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obdezo.tv.R;


public class WhatsNewBulletItem_ViewBinding implements Unbinder {
    private WhatsNewBulletItem target;

    public WhatsNewBulletItem_ViewBinding(WhatsNewBulletItem target, View source) {
        this.target = target;

        target.bulletImage = Utils.findRequiredViewAsType(source, R.id.whatsNewBulletImage, "field 'bulletImage'", ImageView.class);
        target.bulletText = Utils.findRequiredViewAsType(source, R.id.whatsNewBulletText, "field 'bulletText'", TextView.class);
    }

    @Override
    public void unbind() {
        WhatsNewBulletItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bulletImage = null;
        target.bulletText = null;
    }
}
