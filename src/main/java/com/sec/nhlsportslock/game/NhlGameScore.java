/*
 * Adds the current segment and remaining-time text to the game record.
 */
package com.sec.nhlsportslock.game;

public class NhlGameScore extends GameInfo {
    
    public String mSegment;
    public String mRemainingTime;
}
