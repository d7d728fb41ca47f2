package com.belrelia.sdk.ui.base.utils.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrelia.sdk.ui.base.R;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Subclass of [HtmlTextView] which provides override mechanism for
 * the [URLSpan] class handling. Provides extended handle click builder
 * instead of original one with system Browser invocations.
 *
 * It will replace each [URLSpan] on the provided [CharSequence] set as the text source
 * by the [ExtURLSpan] instance.
 */
public final class LinkTextView extends HtmlTextView {
    private Function2<? super LinkTextView, ? super String, Unit> linkClickListener;
    private final boolean overrideLinkColor;
    private boolean settingMovementMethod;

    public LinkTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.LinkTextView,
                defStyle,
                0
        );
        overrideLinkColor = a.getBoolean(R.styleable.LinkTextView_axsUIOverrideLinkColor, false);
        a.recycle();
    }

    public LinkTextView(Context context) {
        this(context, null);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // The movement method is set before the text so that links are clickable and the stored
        // text is kept as a Spannable that can be edited below. Setting it sets the text again
        // (through this method): the flag keeps that inner call from setting it once more.
        if (!settingMovementMethod) {
            settingMovementMethod = true;
            setMovementMethod(LinkMovementMethod.getInstance());
            settingMovementMethod = false;
        }
        super.setText(text, type);

        // The text is read back after super.setText because that stored copy, not the argument, is
        // what gets its spans replaced.
        CharSequence cs = getText();
        Spannable sp;
        if (!(cs instanceof Spannable)) {
            sp = null;
        } else {
            sp = (Spannable) cs;
        }
        if (sp != null) {
            URLSpan[] spans = sp.getSpans(0, sp.length(), URLSpan.class);
            int i = 0;
            for (int count = spans != null ? spans.length : 0; i < count; ) {
                URLSpan span = spans[i];
                int start = sp.getSpanStart(span);
                int end = sp.getSpanEnd(span);
                int flags = sp.getSpanFlags(span);
                String url = span.getURL();
                // The new span reuses the same range and flags, so only the click and draw
                // behavior changes.
                sp.removeSpan(span);
                sp.setSpan(
                        new ExtURLSpan(url),
                        start,
                        end,
                        flags
                );
                i++;
            }
        }
    }

    public final void setOnLinkClickListener(@NotNull Function2<? super LinkTextView, ? super String, Unit> listener) {
        linkClickListener = listener;
    }

    /**
     * Implementation of the [URLSpan] wrapper for the overriding at
     * the [onClick] call.
     */
    private final class ExtURLSpan extends URLSpan {

        public ExtURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The listener is read at click time, so setting it after the text still takes effect;
            // with no listener a click does nothing.
            Function2<? super LinkTextView, ? super String, Unit> listener = linkClickListener;
            if (listener != null) {
                listener.invoke(
                        LinkTextView.this,
                        getURL()
                );
            }
        }

        @Override
        public void updateDrawState(@NotNull TextPaint ds) {
            // When overrideLinkColor is true the default link color is skipped and the text keeps
            // its own color; links are never underlined.
            if (!overrideLinkColor) {
                super.updateDrawState(ds);
            }
            ds.setUnderlineText(false);
        }
    }
}
