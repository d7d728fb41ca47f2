/*
 * A modal made of three view-binding layouts: a title row, a centre text and a button row. Their
 * roots are handed to the base dialog's top, centre and bottom slots. The title and text accessors
 * read and write the bound views directly. addButton appends full-width buttons, and each one
 * fixes its index when it is added. A button reads the result listener only when it is clicked, so
 * a listener set after the buttons are added still receives the taps.
 */
package com.dranotix.tickets.customui.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.dranotix.tickets.databinding.TicketsDialogAuroraModalBottomBinding;
import com.dranotix.tickets.databinding.TicketsDialogAuroraModalCenterBinding;
import com.dranotix.tickets.databinding.TicketsDialogAuroraModalTopBinding;
import com.dranotix.tickets.util.TMTicketsBrandingColor;

/**
 * The SDK's modal: a title with an optional icon, a text and a row of buttons. A tap on a button
 * reports the button's index to the result listener, then closes the modal.
 */
public class AuroraDialog extends AuroraBaseDialog {

    public enum ButtonStyle { COLOR, WHITE }

    private final TicketsDialogAuroraModalTopBinding top;
    private final TicketsDialogAuroraModalCenterBinding center;
    private final TicketsDialogAuroraModalBottomBinding bottom;

    public AuroraDialog(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        top = TicketsDialogAuroraModalTopBinding.inflate(inflater);
        center = TicketsDialogAuroraModalCenterBinding.inflate(inflater);
        bottom = TicketsDialogAuroraModalBottomBinding.inflate(inflater);
        // The icon starts hidden. Callers show it and set its image through getTitleIcon().
        top.auroraTitleIcon.setVisibility(View.GONE);
        setTopView(top.getRoot());
        setCentralView(center.getRoot());
        setBottomView(bottom.getRoot());
    }

    public ImageView getTitleIcon() {
        return top.auroraTitleIcon;
    }

    public CharSequence getTitle() {
        return top.auroraTitleText.getText();
    }

    @Override
    public void setTitle(CharSequence title) {
        top.auroraTitleText.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        top.auroraTitleText.setText(titleId);
    }

    public CharSequence getText() {
        return center.auroraText.getText();
    }

    public void setText(CharSequence text) {
        center.auroraText.setText(text);
    }

    /**
     * The size is in sp, so it follows the user's font scale.
     */
    public void setTitleSize(int sizeSp) {
        top.auroraTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public boolean isShowDisclaimer() {
        // showDisclaimer is a field of the base dialog.
        return showDisclaimer;
    }

    public void addButton(String label, ButtonStyle style) {
        // The index is the number of children the row holds before this button is added. With an
        // empty row, the first button reports 0 and the third reports 2.
        final int index = bottom.auroraBottomWrap.getChildCount();
        Button button = new AppCompatButton(getContext());
        button.setText(label);
        if (style == ButtonStyle.COLOR) {
            // A WHITE button keeps the default AppCompat background. Only COLOR takes the branding
            // colour.
            button.setBackgroundColor(TMTicketsBrandingColor.getBrandingColor(getContext()));
        }
        button.setOnClickListener(view -> {
            // With no listener set, a tap only closes the modal.
            if (mResultListener != null) {
                mResultListener.onResult(this, index);
            }
            dismiss();
        });
        // MATCH_PARENT makes each button as wide as the row.
        bottom.auroraBottomWrap.addView(button, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
