/*
 * Builds an alert dialog with a title, a message and a single positive button. The button uses
 * DismissListener, so pressing it only closes the dialog and triggers nothing else.
 */
package com.dranotix.tickets.resale;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dranotix.tickets.R;

public class TmxRemoveClawbackCardDialog extends DialogFragment
{
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.tickets_delete_credit_card_clawback);
        builder.setPositiveButton(R.string.tickets_okay, new DismissListener());
        builder.setMessage(R.string.tickets_credit_card_remove_clawback_message);
        return builder.create();
    }
}
