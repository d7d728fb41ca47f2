/*
 * Drives the live label and the dot of an expanded cast controller. Both stay hidden unless a
 * media client is attached and its j() and l() both return true. On session start the holder
 * registers for progress callbacks every 1000 ms, and on session end it unregisters and drops the
 * client. Each callback and each session change reruns updateIndicatorVisibility, which decides
 * separately whether the dot shows.
 */
package app.media.ui;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;

import app.media.ui.m5_2;
import app.media.ui.x6_2;

public final class LiveIndicatorHolder extends mg.a_2 implements kg.d_2.d_3 {
    public final ImageView liveIndicatorDot;
    public final TextView liveIndicatorText;
    public final mg.c_2 controller;

    public LiveIndicatorHolder(View view, mg.c_2 controller) {
        this.liveIndicatorText = (TextView) view.findViewById(R.id.live_indicator_text);
        this.liveIndicatorDot = (ImageView) view.findViewById(R.id.live_indicator_dot);
        this.controller = controller;
        // Reads the resource id at attribute index 13 of the expanded controller style, with 0
        // when it is absent. The typed array is recycled before the id is used. The dot is then
        // tinted with that color in SRC_IN mode.
        TypedArray obtainStyledAttributes = this.liveIndicatorDot.getContext().obtainStyledAttributes(null, jg.g_2.a, R.attr.castExpandedControllerStyle, R.style.CastExpandedController);
        int resourceId = obtainStyledAttributes.getResourceId(13, 0);
        obtainStyledAttributes.recycle();
        int color = this.liveIndicatorDot.getContext().getResources().getColor(resourceId);
        this.liveIndicatorDot.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Both views start hidden, since 8 is View.GONE, until a session supplies state.
        this.liveIndicatorText.setVisibility(8);
        this.liveIndicatorDot.setVisibility(8);
    }

    @Override
    public final void a() {
        updateIndicatorVisibility();
    }

    @Override
    public final void b() {
        updateIndicatorVisibility();
    }

    @Override
    public final void d(jg.c_2 session) {
        super.d(session);
        kg.d_2 remoteMediaClient = this.a;
        if (remoteMediaClient != null) {
            // Registers this holder for progress callbacks at a 1000 ms interval.
            remoteMediaClient.b(this, 1000L);
        }
        updateIndicatorVisibility();
    }

    @Override
    public final void e() {
        kg.d_2 remoteMediaClient = this.a;
        if (remoteMediaClient != null) {
            remoteMediaClient.t(this);
        }
        // Clearing the client after unregistering makes the update below hide both views.
        this.a = null;
        updateIndicatorVisibility();
    }

    public final void updateIndicatorVisibility() {
        kg.d_2 remoteMediaClient = this.a;
        int i = 8;
        if (remoteMediaClient != null && remoteMediaClient.j() && remoteMediaClient.l()) {
            boolean o;
            // When E() is false, the dot follows o(). Otherwise it follows the controller's l()
            // check on e() plus the a() offset.
            if (!remoteMediaClient.E()) {
                o = remoteMediaClient.o();
            } else {
                mg.c_2 uiController = this.controller;
                long offset = uiController.a();
                o = uiController.l(uiController.e() + offset);
            }
            // The label shows whenever the client passes the checks above; only the dot depends on
            // o, and 0 is View.VISIBLE.
            this.liveIndicatorText.setVisibility(0);
            ImageView imageView = this.liveIndicatorDot;
            if (true == o) {
                i = 0;
            }
            imageView.setVisibility(i);
            x6_2.a(m5_2.CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT);
        } else {
            this.liveIndicatorText.setVisibility(8);
            this.liveIndicatorDot.setVisibility(8);
        }
    }
}
