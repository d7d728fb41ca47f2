// Stand-in for the older tickets SDK's sign-in options sheet (its sign-in service can't be had): a
// plain dialog with no options.
package com.dranotix.presencesdk.entrance;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class LoginOptionView extends DialogFragment {
    public static LoginOptionView newInstance(Bundle arguments) {
        LoginOptionView view = new LoginOptionView();
        view.setArguments(arguments);
        return view;
    }
}
