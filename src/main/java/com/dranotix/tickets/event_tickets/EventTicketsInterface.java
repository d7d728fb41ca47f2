package com.dranotix.tickets.event_tickets;

/**
 * What the event tickets screen tells its fragments: the soft keyboard's height and whether the
 * add-to-phone banner is shown.
 */
public interface EventTicketsInterface {
    int calcSoftKeyboardSize();

    boolean isAddToPhoneBannerDisplayed();
}
