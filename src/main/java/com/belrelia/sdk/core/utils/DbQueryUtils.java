/*
 * Builds a user_id filter from the stored user's id and appends it directly after any selector
 * query text.
 */
package com.belrelia.sdk.core.utils;

import com.belrelia.sdk.core.models.UserPreference;

public class DbQueryUtils {

    public static String getOrdersByUserId(OrderSelector selector) {
        String userIdSelection = String.format("%s = '%s'", "user_id", UserPreference.getInstance().getUserId());

        return selector != null ? (selector.getQuery() + userIdSelection) : userIdSelection;
    }
}
