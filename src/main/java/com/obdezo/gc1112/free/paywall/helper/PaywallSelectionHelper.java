/*
 * Injectable singleton holding paywall selection types. SendToOption is an enum with a lenient
 * string parser, and SelectionArgs is an immutable pair of a paywall UI context and its
 * PaywallOptions.
 */
package com.obdezo.gc1112.free.paywall.helper;

import com.obdezo.core.model.config.PaywallOptions;
import com.obdezo.gc1112.free.paywall.presenter.PayWallPresenter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class PaywallSelectionHelper {

    public enum SendToOption {
        PREMIUM, TV, ROGERS;

        /**
         * Matches case-insensitively against constant names, so "rogers" yields ROGERS. Null,
         * empty or unmatched input falls back to TV.
         */
        public static SendToOption getSendToForString(String sendTo) {
            if (sendTo != null && !sendTo.isEmpty()) {
                for (SendToOption option : values()) {
                    if (option.name().equalsIgnoreCase(sendTo)) {
                        return option;
                    }
                }
            }
            return TV;
        }
    }

    @Inject
    public PaywallSelectionHelper() {
    }

    public static final class SelectionArgs {

        public final PayWallPresenter.UIContext outputUiContext;
        public final PaywallOptions paywallOptions;

        public SelectionArgs(final PayWallPresenter.UIContext outputUiContext, final PaywallOptions paywallOptions) {
            // Both values are required, so a constructed instance never carries a null field.
            if (outputUiContext == null || paywallOptions == null) {
                throw new IllegalArgumentException("outputUiContext and paywallOptions are required!");
            }
            this.outputUiContext = outputUiContext;
            this.paywallOptions = paywallOptions;
        }
    }

}
