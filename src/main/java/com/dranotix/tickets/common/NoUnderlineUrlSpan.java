package com.dranotix.tickets.common;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * This class removes the default underline from a url span
 */

class NoUnderlineUrlSpan extends URLSpan {

    public NoUnderlineUrlSpan(String url) {
        super(url);
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        super.updateDrawState(drawState);
        // Called after the parent styling so the link keeps its color but loses the underline.
        drawState.setUnderlineText(false);
    }

}
