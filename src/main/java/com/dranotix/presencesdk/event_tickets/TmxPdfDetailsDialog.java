/*
 * A one-time information dialog for the PDF screen that can be closed only with its OK button.
 * onCreateView and onStart block the back button and outside taps. onCreateView also colours the
 * button from the branding and theme settings. onClick may store a preference, then tells the
 * registered listener and dismisses the dialog.
 */
package com.dranotix.presencesdk.event_tickets;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import com.dranotix.presencesdk.R;
import com.dranotix.tickets.util.CommonUtils;
import com.dranotix.tickets.util.TMTicketsBrandingColor;
import com.dranotix.tickets.util.TMTicketsThemeUtil;

/**
 * Non-cancelable dialog on the Pdf screen; its checkbox stops it from being shown again
 */
public class TmxPdfDetailsDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Called from onClick just before the dialog dismisses, once per OK press.
     */
    interface OnPdfDetailsDialogClosedListener {
        void onPdfDetailsDialogClosed();
    }

    /**
     * Cleared in onDestroyView, so a caller must call setListener again after the view is
     * recreated, or the close will go unreported.
     */
    private OnPdfDetailsDialogClosedListener listener;

    public TmxPdfDetailsDialog() {}

    private CheckBox remindChb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.presence_sdk_pdf_details_dialog, container, false);

        // Blocks the back button; together with onStart's outside-touch setting, it leaves OK as
        // the only way to close the dialog.
        setCancelable(false);
        remindChb = rootView.findViewById(R.id.presence_sdk_remind_chb);
        Button okBtn = rootView.findViewById(R.id.presence_sdk_ok_btn);
        int color = TMTicketsBrandingColor.getBrandingColor(getContext());
        int textColor = TMTicketsThemeUtil.INSTANCE.getTheme(getContext()).getColor();
        // The layout must give the OK button a GradientDrawable background, or this cast throws a
        // ClassCastException.
        GradientDrawable drawable = (GradientDrawable) okBtn.getBackground();
        drawable.setColor(color);
        okBtn.setTextColor(textColor);
        okBtn.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not being shown as a dialog, so there is no
        // window setting to apply.
        if (dialog == null) { return; }
        dialog.setCanceledOnTouchOutside(false);
    }

    public void setListener(OnPdfDetailsDialogClosedListener onPdfDetailsDialogClosedListener) {
        this.listener = onPdfDetailsDialogClosedListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference when the view goes away, so the dialog does not keep the caller
        // alive.
        listener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature must run before content is set, and onCreateDialog runs before the
            // fragment attaches its view.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // The false value is written only when the box is ticked; if it is unticked, any value
        // already stored is left as it was.
        if (remindChb.isChecked()) {
            CommonUtils.savePreference(getActivity(),
                    "psdk_shared_preferences_pdf_dialog_need_to_show", false);
        }
        // The listener runs before dismiss(), while the dialog is still attached.
        if (listener != null) {
            listener.onPdfDetailsDialogClosed();
        }
        dismiss();
    }
}
