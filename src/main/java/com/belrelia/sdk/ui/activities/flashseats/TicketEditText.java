package com.belrelia.sdk.ui.activities.flashseats;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A text field of the Flash Seats forms (the recipient's name and email). */
public class TicketEditText extends AppCompatEditText {

    public TicketEditText(Context context) {
        super(context);
    }

    public TicketEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TicketEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
