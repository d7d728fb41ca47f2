/*
 * Builds a row of eight tappable text actions for one game, inflated from a layout and all hidden
 * at construction so callers reveal only the actions that apply. The show methods make single
 * actions visible and hideAll resets them. One shared click listener works out which child was
 * tapped and forwards that to an optional ActionButtonClickListener. Child references must be
 * looked up after inflation and before listeners are attached or visibility is changed, and the
 * constructor does these in that order.
 */
package com.obdezo.gc1112.free.schedule.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;

public class GameActionView extends LinearLayout {

    TextView _video;
    TextView _audio;
    TextView _gamedayMain;
    TextView _gamedayBoxScore;
    TextView _gamedayPlays;
    TextView _gamedayHighlights;
    TextView _gamedayLiveLookIn;
    TextView _ticketsIcon;
    /**
     * Receiver of action taps; it may be null, in which case taps are ignored.
     */
    ActionButtonClickListener _actionButtonClickListener;

    public void showVideo() {
        _video.setVisibility(View.VISIBLE);
    }

    public void showAudio() {
        _audio.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the main action and replaces its label only when contentText is non-empty; null or
     * empty text leaves the layout's existing label in place.
     */
    public void showGamedayMain(String contentText) {
        _gamedayMain.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(contentText)) {
            _gamedayMain.setText(contentText);
        }
    }

    public void showGamedayPlays() {
        _gamedayPlays.setVisibility(View.VISIBLE);
    }

    public void showGamedayHighlights() {
        _gamedayHighlights.setVisibility(View.VISIBLE);
    }

    public void showGamedayLiveLookIn() {
        _gamedayLiveLookIn.setVisibility(View.VISIBLE);
    }

    public void showTicketsIcon() {
        _ticketsIcon.setVisibility(View.VISIBLE);
    }

    public void hideTicketsIcon() {
        _ticketsIcon.setVisibility(View.GONE);
    }

    public void showGamedayBoxScore() {
        _gamedayBoxScore.setVisibility(View.VISIBLE);
    }

    /**
     * Re-registering the same shared listener on every child does no harm, because taps read the
     * current receiver field at click time.
     */
    public void setActionButtonClickListener(ActionButtonClickListener listener) {
        _actionButtonClickListener = listener;
        setClickListeners();
    }

    public GameActionView(Context context) {
        this(context, null);
    }

    public GameActionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating into this view attaches the layout's children to it, so the findViewById calls
        // that follow can find them.
        LayoutInflater.from(context).inflate(R.layout.view_game_action, this);

        initializeViewReferences();
        setClickListeners();
        // Starts with nothing shown; callers must call the show methods for each action they want.
        hideAll();
    }

    /**
     * Field initializers run before the constructor body, so this listener is already set when the
     * constructor calls setClickListeners.
     */
    private OnClickListener _clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (_actionButtonClickListener == null) {
                return;
            }

            // Dispatches by comparing the tapped view to each stored child; a view that matches
            // none of them is ignored.
            if (v.equals(_video)) {
                _actionButtonClickListener.videoClicked();
            } else if (v.equals(_audio)) {
                _actionButtonClickListener.audioClicked();
            } else if (v.equals(_gamedayMain)) {
                _actionButtonClickListener.gamedayClicked();
            } else if (v.equals(_gamedayPlays)) {
                _actionButtonClickListener.gamedayPlaysClicked();
            } else if (v.equals(_gamedayBoxScore)) {
                _actionButtonClickListener.gamedayBoxScoreClicked();
            } else if (v.equals(_gamedayHighlights)) {
                _actionButtonClickListener.gamedayHighlightsClicked();
            } else if (v.equals(_gamedayLiveLookIn)) {
                _actionButtonClickListener.gamedayLiveLookInClicked();
            } else if (v.equals(_ticketsIcon)) {
                _actionButtonClickListener.gamedayTicketsClicked();
            }
        }
    };

    private void setClickListeners() {
        _video.setOnClickListener(_clickListener);
        _audio.setOnClickListener(_clickListener);
        _gamedayMain.setOnClickListener(_clickListener);
        _gamedayBoxScore.setOnClickListener(_clickListener);
        _gamedayPlays.setOnClickListener(_clickListener);
        _gamedayHighlights.setOnClickListener(_clickListener);
        _gamedayLiveLookIn.setOnClickListener(_clickListener);
        _ticketsIcon.setOnClickListener(_clickListener);
    }


    private void initializeViewReferences() {
        _video = (TextView) findViewById(R.id.GameActionView_contentTv);
        _audio = (TextView) findViewById(R.id.GameActionView_contentAudio);
        _gamedayMain = (TextView) findViewById(R.id.GameActionView_contentGamedayMain);
        _gamedayBoxScore = (TextView) findViewById(R.id.GameActionView_contentGamedayBoxScore);
        _gamedayPlays = (TextView) findViewById(R.id.GameActionView_contentGamedayPlays);
        _gamedayHighlights = (TextView) findViewById(R.id.GameActionView_contentGamedayHighlights);
        _gamedayLiveLookIn = (TextView) findViewById(R.id.GameActionView_contentLiveLookIn);
        _ticketsIcon = (TextView) findViewById(R.id.GameActionView_contentTickets);
    }

    /**
     * Hides all eight actions with GONE, so none of them takes space in the row.
     */
    public void hideAll() {
        _video.setVisibility(View.GONE);
        _audio.setVisibility(View.GONE);
        _gamedayMain.setVisibility(View.GONE);
        _gamedayPlays.setVisibility(View.GONE);
        _gamedayHighlights.setVisibility(View.GONE);
        _gamedayLiveLookIn.setVisibility(View.GONE);
        _ticketsIcon.setVisibility(View.GONE);
        _gamedayBoxScore.setVisibility(View.GONE);
    }

    /**
     * One callback per action; the tickets child maps to gamedayTicketsClicked and the main
     * Gameday child maps to gamedayClicked.
     */
    public interface ActionButtonClickListener {
        void videoClicked();

        void audioClicked();

        void gamedayClicked();

        void gamedayPlaysClicked();

        void gamedayBoxScoreClicked();

        void gamedayHighlightsClicked();

        void gamedayLiveLookInClicked();

        void gamedayTicketsClicked();
    }
}
