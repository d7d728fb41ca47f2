/*
 * Empty model class with no fields or behaviour.
 */
package com.obdezo.core.model.games;

public class PointsLeader {
}
