/*
 * Declares an empty type with no fields or methods, so instances carry no state.
 */
package com.obdezo.gc1112.free.core.model;

public class Entitlement {
}
