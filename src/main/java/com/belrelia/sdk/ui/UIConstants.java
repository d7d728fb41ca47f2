package com.belrelia.sdk.ui;

/**
 * Keys and values the older screens share: intent extras and the look of disabled buttons.
 */
public final class UIConstants {

    private UIConstants() {
    }

    public static final class ButtonSettings {
        /** Alpha (0-255) of a disabled button's text. */
        public static final int BUTTON_DISABLED_ALPHA = 128;
    }

    /** Extras of the recipient a ticket is shared with. */
    public static final class UserDetails {
        public static final String FIRST_NAME = "first_name";
        public static final String LAST_NAME = "last_name";
        public static final String EMAIL_ADDRESS = "email_address";
        public static final String ADDITIONAL_INFO = "additional_info";
    }

    /** Extras of the tickets a screen works on. */
    public static final class ticket {
        public static final String SELECTED_TICKET_IDS = "selected_ticket_ids";
        public static final String TICKET_LISTING = "ticket_listing";
    }
}
