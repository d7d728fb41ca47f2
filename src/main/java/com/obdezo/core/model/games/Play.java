/*
 * Empty model class with no fields or methods, so its instances carry no state.
 */
package com.obdezo.core.model.games;

public class Play {
}
