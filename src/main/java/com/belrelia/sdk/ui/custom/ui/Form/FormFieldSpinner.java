package com.belrelia.sdk.ui.custom.ui.Form;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** A choice field of the SDK's forms (how a listing splits, when it expires). */
public class FormFieldSpinner extends AppCompatSpinner {

    public FormFieldSpinner(Context context) {
        super(context);
    }

    public FormFieldSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormFieldSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
