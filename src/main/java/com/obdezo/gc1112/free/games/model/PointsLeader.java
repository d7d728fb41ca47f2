/*
 * Empty model class with no fields or methods.
 */
package com.obdezo.gc1112.free.games.model;

public class PointsLeader {}
