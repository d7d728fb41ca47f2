package com.belrelia.sdk.core.utils;

/**
 * A selection over the stored orders: the start of a selection clause, ending with its own joining
 * operator, that {@link DbQueryUtils#getOrdersByUserId} puts before the user id condition.
 */
public interface OrderSelector {

    String getQuery();
}
