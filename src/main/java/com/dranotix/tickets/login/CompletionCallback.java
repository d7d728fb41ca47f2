package com.dranotix.tickets.login;

/**
 * Told once when an account operation (such as an account switch) has finished.
 */
public interface CompletionCallback {
    void onCompletion(boolean success, String msg);
}
