/*
 * Message passed to NHLSetupContext.processMessage, made of a message type and an optional boolean
 * status.
 */
package com.obdezo.gc1112.free.appstart.model.setupManager;

public class NHLSetupMessage {

    /**
     * The blank line splits status results from user actions. Each state handles only some types;
     * the others are logged as unhandled, ignored by the landing page, or dropped silently by the
     * error state.
     */
    public enum MessageType {

        APP_TOKEN_STATUS_MSG,
        USER_LOCATION_SERVICES_MSG,
        APP_CONFIG_STATUS_MSG,
        CMS_CONFIG_STATUS_MSG,
        OVERRIDE_STATUS_MSG,
        ENTITLEMENTS_MSG,
        FORCE_PAY_WALL_MSG,
        CANADIAN_USER_MSG,

        USER_SKIP_PAY_WALL_MSG,
        USER_SELECT_LOGIN_MSG,
        USER_CANCEL_LOGIN_MSG,
        USER_SUCCESSFULLY_RESTORED_PURCHASE_MSG,
        USER_SUCCESSFULLY_MADE_IAP_MSG,
        USER_COMPLETES_CONNECT_MSG,
        USER_SKIPS_CONNECT_MSG,
        USER_SELECT_PAY_WALL_MSG,
        LOGIN_SUCCESSFUL_MSG,
        USER_COMPLETES_ON_BOARDING_MSG,
        USER_DISMISSES_SAMSUNG_INFO,
        USER_CONTINUES_FROM_TEAM,
        USER_CONTINUES_FROM_NOTIFICATION,
        USER_COMPLETES_GCL_MSG
    }

    private MessageType messageType;
    /**
     * Stays false when the one-argument constructor is used. None of the state classes shown here
     * read it.
     */
    private boolean statusValue;

    public NHLSetupMessage(MessageType messageType, boolean statusValue) {
        this.messageType = messageType;
        this.statusValue = statusValue;
    }

    public NHLSetupMessage(MessageType messageType) {
        this.messageType = messageType;
    }

    public boolean getStatusValue() {
        return this.statusValue;
    }

    public MessageType getMessageType() {
        return this.messageType;
    }
}
