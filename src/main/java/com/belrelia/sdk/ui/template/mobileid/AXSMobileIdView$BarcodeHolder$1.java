package com.belrelia.sdk.ui.template.mobileid;

import android.view.View;

import com.belrelia.sdk.core.models.flashseats.User;

final class AXSMobileIdView$BarcodeHolder$1 implements View.OnClickListener {

    final AXSMobileIdView.BarcodeHolder this$0;

    AXSMobileIdView$BarcodeHolder$1(AXSMobileIdView.BarcodeHolder barcodeHolder) {
        this.this$0 = barcodeHolder;
    }

    @Override
    public final void onClick(View view) {
        // Tapping does nothing until the holder has been bound to an item, so a refresh is never
        // requested with a null user.
        if (this.this$0.getItemData() != null) {
            AXSMobileIdView.access$getModel$p(this.this$0.this$0).refresh((User) this.this$0.getItemData());
        }
    }
}
