/*
 * Button click handler that closes the dialog it is attached to, whatever button index arrives in
 * which.
 */
package com.dranotix.tickets.resale;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener
{
    public DismissListener()
    {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
