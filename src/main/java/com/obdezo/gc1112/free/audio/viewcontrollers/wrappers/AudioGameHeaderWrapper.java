/*
 * Shows one header string as a bindable list row. The Factory is injectable and creates wrappers
 * for given text, and bind writes that text into the Binding's TextView. equals and hashCode
 * depend only on the text. Because isItemSame delegates to equals, two headers with the same text
 * count as the same row. A header whose text changes counts as a different item.
 */
package com.obdezo.gc1112.free.audio.viewcontrollers.wrappers;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obdezo.gc1112.free.R;
import javax.inject.Inject;

import unnamed.BaseBinding;
import unnamed.BindableItem;
import unnamed.Layouts;

public class AudioGameHeaderWrapper extends BindableItem<AudioGameHeaderWrapper.Binding> {

    /**
     * Must not be null, since equals and hashCode call methods on it.
     */
    private final String text;

    AudioGameHeaderWrapper(String text) {
        super(Layouts.audioGameHeader);
        this.text = text;
    }

    @Override
    public void bind(Binding viewHolder) {
        viewHolder.headerText.setText(text);
    }

    @Override
    protected boolean isItemSame(BindableItem<? extends BaseBinding> other) {
        // Identity is full equality, so no header is ever treated as an in-place update of
        // another.
        return equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AudioGameHeaderWrapper)) return false;

        AudioGameHeaderWrapper that = (AudioGameHeaderWrapper) obj;
        return text.equals(that.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    public static class Factory {

        @Inject
        Factory() {
        }

        public AudioGameHeaderWrapper create(String text) {
            return new AudioGameHeaderWrapper(text);
        }
    }

    public static class Binding extends BaseBinding {

        @BindView(R.id.audio_game_header_text)
        TextView headerText;

        public Binding(View itemView) {
            super(itemView);
        }
    }
}
