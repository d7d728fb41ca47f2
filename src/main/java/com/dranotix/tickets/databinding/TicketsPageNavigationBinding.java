/*
 * Wraps the inflated page-navigation bar, giving typed access to its left and right chevron
 * buttons and the xOfyText label. The inflate overloads inflate unattached and delegate to bind,
 * which looks up the three children in order and throws on the first missing one. Callers read the
 * public fields after construction; the binding holds no state of its own beyond them.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


/**
 * Layout binding class for tickets_page_navigation.xml
 * */
public final class TicketsPageNavigationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Both chevrons are AppCompatImageButton, so bind casts to that type; a plain ImageButton with
     * the same ID would fail the cast.
     */
    @NonNull
    public final AppCompatImageButton leftChevronBtn;

    @NonNull
    public final AppCompatImageButton rightChevronBtn;

    /**
     * Typed as AppCompatTextView, so the view with this ID must be that class or a subclass for
     * bind's cast to succeed.
     */
    @NonNull
    public final AppCompatTextView xOfyText;

    /**
     * Stores the given references without checks; bind is the caller that confirms each exists.
     */
    public TicketsPageNavigationBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageButton leftChevronBtn,
                                         @NonNull AppCompatImageButton rightChevronBtn,
                                         @NonNull AppCompatTextView xOfyText) {
        this.rootView = rootView;
        this.leftChevronBtn = leftChevronBtn;
        this.rightChevronBtn = rightChevronBtn;
        this.xOfyText = xOfyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketsPageNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false and adds manually, so the object passed to bind is the layout
     * root, not the parent.
     */
    @NonNull
    public static TicketsPageNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.tickets_page_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookups is left chevron, right chevron, then text; the first that is absent decides
     * the reported ID.
     */
    @NonNull
    public static TicketsPageNavigationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.left_chevron_btn;
            AppCompatImageButton leftChevronBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (leftChevronBtn == null) {
                break missingId;
            }

            id = R.id.right_chevron_btn;
            AppCompatImageButton rightChevronBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (rightChevronBtn == null) {
                break missingId;
            }

            // The resource ID and field name match exactly here, as the ID itself is in camel
            // case.
            id = R.id.xOfyText;
            AppCompatTextView xOfyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (xOfyText == null) {
                break missingId;
            }

            // Only reached when all three lookups returned a view.
            return new TicketsPageNavigationBinding((ConstraintLayout) rootView, leftChevronBtn,
                    rightChevronBtn, xOfyText);
        }
        // id holds the ID of the lookup that failed, resolved here to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
