/*
 * Draws a small rink background for one play: the two teams' icons, faded, on either side and, for
 * recognised play types, a tinted event icon at the play's coordinates. showPlay loads both team
 * bitmaps through the injected ImageLoader on an IO thread, zips them into a pair, and passes the
 * pair to drawRink on the main thread. drawRink composes everything into an off-screen bitmap the
 * size of this view and sets it as the background. Icon sizes and the side margin are read once,
 * in init, from dimension resources.
 */
package com.obdezo.gc1112.free.gameCenter.views.seldeZa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import com.obdezo.core.model.games.ScoringPlay;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.application.NHLApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import unnamed.Logger;
import io.reactivex.Observable;
import unnamed.RangeMapper;
import unnamed.ImageLoader;

public class MiniRinkView extends View {
    public MiniRinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MiniRinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Supplied by the application component in init; it stays null in edit mode, where injection
     * is skipped.
     */
    @Inject
    ImageLoader imageLoader;

    private int iconSize;
    private int sideMargin;
    private int eventIconSize;

    /**
     * Needs a laid-out view, because the canvas size comes from getWidth and getHeight and
     * createBitmap rejects a zero size.
     */
    private void drawRink(Pair<Bitmap, Bitmap> bitmapPair, ScoringPlay play, int color, boolean invert) {
        final ScoringPlay.Coordinates coordinates = play.getCoordinates();

        // Centres the team icons vertically, e.g. a height of 100 px and an iconSize of 40 px give
        // 50 − 20 = 30.
        final int iconYOffset = (getHeight() / 2) - (iconSize / 2);

        Bitmap scaledFirst = Bitmap.createScaledBitmap(bitmapPair.first, iconSize, iconSize, false);
        Bitmap scaledSecond = Bitmap.createScaledBitmap(bitmapPair.second, iconSize, iconSize, false);

        // Create Bitmap from rink resource
        Bitmap rinkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mini_rink);

        // Create an empty bitmap the size of this view. This will be set as the background for this view.
        Bitmap intermediate = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

        // Draw rink onto intermediate
        Canvas tempCanvas = new Canvas(intermediate);
        tempCanvas.drawBitmap(rinkBitmap, 0, 0, null);

        Paint paint = new Paint();
        // An alpha of 40 out of 255 draws the team icons faintly behind the event icon.
        paint.setAlpha(40);

        // Draw icons onto intermediate
        Bitmap firstBmp = invert ? scaledFirst : scaledSecond;
        // invert swaps sides: when true the first team's icon goes on the left, otherwise the
        // second team's does.
        Bitmap secondBmp = invert ? scaledSecond : scaledFirst;

        tempCanvas.drawBitmap(firstBmp, sideMargin, iconYOffset, paint);

        // Right-aligns the second icon inside the margin, e.g. a width of 300, a sideMargin of 10
        // and an iconSize of 40 give 250.
        final int secondIconXOffset = getWidth() - sideMargin - iconSize;
        tempCanvas.drawBitmap(secondBmp, secondIconXOffset, iconYOffset, paint);

        // Converts the play's coordinates to pixels on the rink bitmap, using the fixed bounds
        // passed here against the bitmap's width and height; the rink is drawn at its own size at
        // 0,0, so these pixels match the rink, not the view.
        float mappedX = RangeMapper.map(112.5f, -112.5f, rinkBitmap.getWidth(), 0f, coordinates.getX());
        float mappedY = RangeMapper.map(50f, -50f, rinkBitmap.getHeight(), 0f, coordinates.getY());

        int icon = getEventIconRes(play);
        // -1 is the value getEventIconRes returns for plays without an icon, and then only the
        // rink and team icons are drawn.
        if (icon != -1) {
            // Draw event icon
            Bitmap eventBitmap = BitmapFactory.decodeResource(getResources(), icon);
            eventBitmap = Bitmap.createScaledBitmap(eventBitmap, eventIconSize, eventIconSize, false);

            Paint colorPaint = new Paint();
            // SRC_IN keeps the icon's shape but replaces its pixels with the given color.
            ColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            colorPaint.setColorFilter(filter);

            // Half the icon size; subtracting it centres the icon, e.g. an eventIconSize of 20 and
            // a mappedX of 50 draw at 40, while a mappedX of 4 stays at 4.
            float dxvalue = eventIconSize / 2f;

            // Center the icon on the event, except where that would push it past the left or top edge
            tempCanvas.drawBitmap(eventBitmap, mappedX < dxvalue ? mappedX : mappedX - dxvalue,
                    mappedY < dxvalue ? mappedY : mappedY - dxvalue, colorPaint);
        }

        BitmapDrawable finalDrawable = new BitmapDrawable(getResources(), intermediate);
        // Replaces any earlier background, so each showPlay call redraws the whole view.
        this.setBackground(finalDrawable);
    }

    private Observable<Pair<Bitmap, Bitmap>> loadBitmaps(String firstPersonTeamAbbrev, String secondPersonTeamAbbrev) {
        // zip emits a pair only after both loads finish; an exception from either load goes to the
        // error handler instead.
        return Observable.zip(Observable.fromCallable(() -> loadFirstImage(firstPersonTeamAbbrev)),
                Observable.fromCallable(() -> loadSecondImage(secondPersonTeamAbbrev)),
                Pair::new).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private int getEventIconRes(ScoringPlay play) {
        // The checks run in this order and the first match wins, so a play that passes several
        // tests gets the earliest icon.
        if (play.isShot() || play.isMissedShot() || play.isBlockedShot()) {
            return R.drawable.mini_rink_event_shot;
        }

        if (play.isFaceOff()) {
            return R.drawable.mini_rink_event_faceoff;
        }

        if (play.isTakeAway() || play.isGiveAway()) {
            return R.drawable.mini_rink_event_takeaway;
        }

        if (play.isHit()) {
            return R.drawable.mini_rink_event_hit;
        }

        if (play.isGoal()) {
            return R.drawable.mini_rink_event_goal;
        }

        if (play.isPenalty()) {
            return R.drawable.mini_rink_event_penalty;
        }

        return -1;
    }

    private void init() {
        if (!isInEditMode()) {
            ((NHLApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        }
        // These are pixel sizes, already converted from the dimension resources for the screen
        // density.
        iconSize = getResources().getDimensionPixelSize(R.dimen.mini_rink_team_icon_size);
        sideMargin = getResources().getDimensionPixelSize(R.dimen.mini_rink_side_margin);
        eventIconSize = getResources().getDimensionPixelSize(R.dimen.mini_rink_event_icon_size);
    }

    @SuppressLint("CheckResult")
    public void showPlay(ScoringPlay play, String firstPersonTeamAbbrev, String secondPersonTeamAbbrev, int color, boolean invert) {
        // The returned subscription is not stored; the rink is drawn whenever the pair arrives,
        // and load errors go to Logger.e.
        loadBitmaps(firstPersonTeamAbbrev, secondPersonTeamAbbrev).subscribe(pair -> {
            drawRink(pair, play, color, invert);
       }, Logger::e);
    }

    /**
     * Runs on the IO scheduler through fromCallable in loadBitmaps; any exception thrown here
     * becomes the stream's error.
     */
    private Bitmap loadFirstImage(String firstTeam) throws Exception {
        return imageLoader.loadBitmap(firstTeam);
    }

    private Bitmap loadSecondImage(String secondTeam) throws Exception {
        return imageLoader.loadBitmap(secondTeam);
    }
}
