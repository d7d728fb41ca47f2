/*
 * Custom FrameLayout that inflates the voucher layout, which holds a title text and a
 * SecureEntryView. The two setters look up their child view on every call.
 */
package com.dranotix.tickets.event_tickets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dranotix.presence.SecureEntryView;
import com.dranotix.tickets.R;

public class TmxVoucherView extends FrameLayout {

    public TmxVoucherView(Context context) {
        // All constructors chain to the three-argument one, which inflates the layout into this
        // view.
        this(context, null);
    }
    public TmxVoucherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TmxVoucherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.tickets_voucher_view, this);
    }

    public void setBarcode(String barcode) {
        SecureEntryView sev = findViewById(R.id.tickets_voucher_view);
        // Hands the barcode string to the SecureEntryView as its token.
        sev.setToken(barcode);
    }

    public void setTitle(String label) {
        TextView title = (TextView) findViewById(R.id.tickets_voucher_title);
        title.setText(label);
    }
}
