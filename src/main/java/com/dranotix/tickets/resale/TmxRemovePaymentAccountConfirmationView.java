/*
 * Shows a dialog with no title bar, whose content is inflated from a layout holding one message
 * text and two buttons. newInstance attaches an optional Bundle. onCreateView reads a message from
 * that Bundle and puts it into the text view, or keeps the layout's own text when the message is
 * missing or empty. Both button listeners only dismiss the dialog.
 */
package com.dranotix.tickets.resale;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.dranotix.tickets.R;

import app.resale.TicketsTag;

public class TmxRemovePaymentAccountConfirmationView extends DialogFragment
{
    /**
     * Created once per fragment and attached in onCreateView, so a recreated view reuses the same
     * listener objects.
     */
    public final CancelListener cancelListener = new CancelListener();
    public final OkayListener okayListener = new OkayListener();

    public TmxRemovePaymentAccountConfirmationView()
    {
    }

    /**
     * A null Bundle sets no arguments, so getArguments later returns null and the layout's default
     * message is shown.
     */
    public static TmxRemovePaymentAccountConfirmationView newInstance(Bundle arguments)
    {
        TmxRemovePaymentAccountConfirmationView fragment = new TmxRemovePaymentAccountConfirmationView();
        if (arguments != null)
            fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the dialog's content is set, which the DialogFragment does
        // after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.tickets_fragment_cancel_resale_dialog, container,
                false);
        AppCompatButton cancelResaleButton = rootView.findViewById(
                R.id.tickets_btn_cancel_resale);
        AppCompatButton okayResaleButton = rootView.findViewById(
                R.id.tickets_btn_okay_resale);
        AppCompatTextView confirmationMessage = rootView.findViewById(
                R.id.tickets_tv_cancel_confirmation_message);

        Bundle arguments = getArguments();
        if (arguments != null)
        {
            // The empty default makes a missing key and an empty value take the same path.
            String message = arguments.getString("cancel_dialog_confirmation_message", "");
            if (!TextUtils.isEmpty(message))
                confirmationMessage.setText(message);
        }

        cancelResaleButton.setOnClickListener(cancelListener);
        okayResaleButton.setOnClickListener(okayListener);
        return rootView;
    }

    public void setListener(TicketsTag listener)
    {
    }

    private final class CancelListener implements View.OnClickListener
    {
        @Override
        public final void onClick(View v)
        {
            TmxRemovePaymentAccountConfirmationView.this.dismiss();
        }
    }

    private final class OkayListener implements View.OnClickListener
    {
        @Override
        public final void onClick(View v)
        {
            TmxRemovePaymentAccountConfirmationView.this.dismiss();
        }
    }
}
