/*
 * Shows a simple message dialog with an OK button. The button's listener is empty, so pressing OK
 * only dismisses the dialog.
 */
package com.brivovex.mobile.android.lib.media.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class UIUtils {

	public static void showDialog(Context context, String message) {

		AlertDialog alert = new AlertDialog.Builder(context).create();
		alert.setMessage(message);
		alert.setButton(AlertDialog.BUTTON_NEUTRAL,"OK",new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		});
		alert.show();
	}
}
