/*
 * Wraps an inflated title-bar layout whose root is a LinearLayout holding an icon and a text view,
 * and gives typed, non-null references to both. Callers either inflate the layout through an
 * inflate overload or hand an existing root to bind. Both paths end in bind, which looks up each
 * child by id and throws as soon as one is absent.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


public final class TicketsDialogAuroraModalTopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView auroraTitleIcon;

    @NonNull
    public final TextView auroraTitleText;

    public TicketsDialogAuroraModalTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView auroraTitleIcon,
            @NonNull TextView auroraTitleText) {
        this.rootView = rootView;
        this.auroraTitleIcon = auroraTitleIcon;
        this.auroraTitleText = auroraTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsDialogAuroraModalTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketsDialogAuroraModalTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while the
        // call still returns the inflated root rather than the parent. When attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.tickets_dialog_aurora_modal_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketsDialogAuroraModalTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.aurora_title_icon;
            ImageView auroraTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (auroraTitleIcon == null) {
                break missingId;
            }
            id = R.id.aurora_title_text;
            TextView auroraTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (auroraTitleText == null) {
                break missingId;
            }
            return new TicketsDialogAuroraModalTopBinding((LinearLayout) rootView, auroraTitleIcon, auroraTitleText);
        }
        // id still holds the lookup that failed: if the icon is found but the text is not, the
        // message names aurora_title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
