/*
 * Keeps a lazily created process-wide singleton that holds the wearable observer and forwards
 * score, clear and image requests to the watch provider. ProviderIntfImpl's handler reads the
 * observer through instance() and skips its notifications while setWearableIntfc has not yet run.
 */
package com.sec.nhlsportslock;

import android.util.Log;

import com.sec.nhlsportslock.game.NhlGameScore;
import com.sec.nhlsportslock.viewinterface.WearableCoverObserver;
import com.sec.nhlsportslock.watchprovider.SportWatchProvider;
import com.sec.nhlsportslock.watchprovider.engine.ScoreFetchMessages;

public class SportsLockContext {
	protected static SportsLockContext mLockContext = null;

	protected SportsLockContext() {

	}

	/**
	 * The first null check is unsynchronized, and create() repeats it under the class lock.
	 */
	public static SportsLockContext instance() {
		if (null == mLockContext) {
			create();
		}

		return mLockContext;
	}

	/**
	 * Makes a new LockContext instance (not for external use)
	 */
	protected synchronized static void create() {

		if (null == mLockContext) {
			mLockContext = new SportsLockContext();
		}

	}

	public enum ScreenLockOrientation {
		EUndefined, EOpen, EPortrait, ELandscape
	}
	
	//Members
	private  WearableCoverObserver mWearableObs = null;
	
	public void setWearableIntfc(WearableCoverObserver observer){
		// A null observer throws AssertionError, so once set the field never returns to null.
		if(observer == null){
			throw new AssertionError("Error : WearableCoverInterface cannot be set to null ");
		}
		mWearableObs = observer;
	}
	
	public WearableCoverObserver getWearableObs(){
		return mWearableObs;
	}
	
	/**
	 * Returns 1 after passing the score to the provider with 0L as its last field, and returns -1
	 * for a null score, which sends nothing.
	 */
	public int setGameScoreInfo(NhlGameScore score){
		if(score!=null){
			ScoreFetchMessages.ScoreJson json=new ScoreFetchMessages.ScoreJson(
										score.mGameId, 
										score.mHomeTeamAbv, 
										score.mAwayTeamAbv, 
										score.mHomeTeamScore, 
										score.mAwayTeamScore, 
										score.mRemainingTime,
										score.mSegment,
										score.mStatus,
										0L);
			SportWatchProvider.getInstance().setScore(json);
			return 1;
		}
		return -1;
	}
	
	public int clearScoreInfo(){
		SportWatchProvider.getInstance().clearScore();
		return 0;
	}
	public void sendImageToTheGear(String imageFile){
		Log.d("","sendImageToTheGear " + imageFile);
		SportWatchProvider.getInstance().sendImageFile(imageFile);
		
	}

}
