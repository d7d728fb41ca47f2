/*
 * Declares an empty stats class with no fields or methods.
 */
package com.obdezo.core.model.stats;

public class StatData {
}
