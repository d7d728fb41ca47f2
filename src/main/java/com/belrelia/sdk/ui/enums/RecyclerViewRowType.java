package com.belrelia.sdk.ui.enums;

/** The kinds of rows of the SDK's lists. */
public enum RecyclerViewRowType {
    HEADER,
    ROW,
    FOOTER
}
