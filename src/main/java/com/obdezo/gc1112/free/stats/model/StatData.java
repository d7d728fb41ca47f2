/*
 * A stat data type that declares no fields or methods.
 */
package com.obdezo.gc1112.free.stats.model;

public class StatData {
}
