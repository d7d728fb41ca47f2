package app.tickets.ui2;

/**
 * Dismisses the dialog.
 */
public final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Called when a dialog button has been clicked.
     *
     * @param dialog The dialog which received the click action.
     * @param which  The button which was clicked.
     */
    @Override
    public final void onClick(final android.content.DialogInterface dialog, final int which) {
        // The button index is ignored, so every button closes the dialog.
        dialog.dismiss();
    }
}
