/*
 * Contract for reporting ticket work back to the UI: a progress toggle, an add result with a
 * message and kind, dismissal, and plain messages.
 */
package app.team;

import app.settings.NotificationType;

/**
 * Callback interface for ticket-related UI feedback.
 */
public interface TicketCallback {
    void onProgress(boolean visible);
    void onResult(boolean added, String message, NotificationType.NotificationKind kind);
    void onDismiss();
    void onMessage(String message);
}
