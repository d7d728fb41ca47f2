/*
 * A LinearLayout of up to six option cards, found once in onFinishInflate, with one card tracked
 * as selected. setVisibleViews shows the cards whose ids it is given, hides the rest and rebuilds
 * the list of visible cards. dispatchKeyEvent moves the selection through that list on D-pad up
 * and down, and on Enter or center passes the selected card to the listener stored by
 * setOnClickListener. onFinishInflate must run before setVisibleViews, because the card fields are
 * null until then.
 */
package com.obdezo.tv.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.obdezo.tv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoFeedCardContainer extends LinearLayout {

    /**
     * -1 marks "no position" and matches what List.indexOf returns for a missing view.
     */
    private final int noIndex = -1;

    /**
     * Holds only the visible cards, in the fixed card order; selectedIndex points into it.
     */
    private List<View> cardViews = new ArrayList<>();
    private View.OnClickListener clickListener;
    private int selectedIndex;

    private View watchLiveCard;
    private View watchBeginningCard;
    private View watchFromBeginningCard;
    private View watchResumeCard;
    private View watchRecapCard;
    private View scoresCard;

    private View getSelectedView() {
        // An index outside the list, such as -1 or a stale value after the list shrank, falls back
        // to the first card; with no visible cards, get(0) throws.
        return selectedIndex > noIndex && selectedIndex < cardViews.size() ? cardViews.get(selectedIndex) : cardViews.get(0);
    }

    private void setSelectView(int selectView) {
        // Leaves only the card at selectView selected; an index outside the list clears every
        // card.
        for (int i = 0; i < cardViews.size(); i++) {
            cardViews.get(i).setSelected(i == selectView);
        }
    }

    private void setSelectedView(View selectedView) {
        selectedView.setSelected(true);
        // The card has just been added to cardViews, so indexOf returns its new position.
        selectedIndex = cardViews.indexOf(selectedView);
    }

    public VideoFeedCardContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VideoFeedCardContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVisibleViews(List<Integer> visibleViewIds, int selectedView) {
        // Arrays.asList over the fields fixes the card order; a card not found in onFinishInflate
        // is null here, and getId on it throws.
        List<View> cards = Arrays.asList(watchLiveCard, watchBeginningCard, watchFromBeginningCard, watchResumeCard, watchRecapCard, scoresCard);

        cardViews.clear();

        // Order follows the cards from watchLiveCard to scoresCard, not the order of the given ids.
        for (View viewCard : cards) {
            if (visibleViewIds.contains(viewCard.getId())) {
                viewCard.setVisibility(VISIBLE);
                cardViews.add(viewCard);
                // If no visible card has the selectedView id, selectedIndex keeps its old value.
                // Example: ids {watch_live, watch_recap} with watch_recap selected gives cardViews
                // [live, recap] and selectedIndex 1.
                if (viewCard.getId() == selectedView) {
                    setSelectedView(viewCard);
                }
            } else {
                viewCard.setVisibility(GONE);
            }
        }
        // This second pass clears the selected state that cards kept from an earlier call, since
        // setSelectedView only ever sets it to true.
        setSelectView(selectedIndex);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Only the first ACTION_DOWN of a press counts; repeats and key-up events fall through and
        // return false.
        boolean isFirstKeyDown = event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN;
        boolean retDefault = false;

        if (isFirstKeyDown) {
            retDefault = true;
            int maxIndex = cardViews.size() - 1;

            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                selectedIndex++;
                // The index is clamped at the last card. With three cards at index 2, DOWN gives
                // 3, which is clamped back to 2. With no cards, maxIndex is -1 and the index
                // becomes -1.
                selectedIndex = selectedIndex > maxIndex ? maxIndex : selectedIndex;
                setSelectView(selectedIndex);

            }
            else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // The index is stored only when it stays at 0 or above.
                selectedIndex--;

                if (selectedIndex >= 0) {
                    setSelectView(selectedIndex);
                } else {
                    // Moving up past the first card leaves the event unhandled
                    selectedIndex = 0;
                    // The index is put back to 0 so that the first card stays the selected one.
                    retDefault = false;
                }

            } else if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                // getSelectedView does not return null while any card is visible, so in practice a
                // missing listener decides this branch.
                View selectedView = getSelectedView();
                if (selectedView != null && clickListener != null) {
                    clickListener.onClick(selectedView);
                } else {
                    retDefault = false;
                }
            } else {
                // Any other key on its first press is returned as unhandled.
                retDefault = false;
            }
        }

        return retDefault;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        watchLiveCard = findViewById(R.id.watch_live);
        watchBeginningCard = findViewById(R.id.watch_beginning);
        watchFromBeginningCard = findViewById(R.id.watch_from_beginning);
        watchResumeCard = findViewById(R.id.watch_resume);
        watchRecapCard = findViewById(R.id.watch_recap);
        scoresCard = findViewById(R.id.scores);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // The listener is only stored and not passed to View, so it receives the selected card,
        // not the container, and only through key presses.
        clickListener = onClickListener;
    }

    @Override
    public void setSelected(boolean selected) {
        // The arrow is looked up on every call. Deselecting only hides it and leaves the card's
        // selected state as it is, and super.setSelected is never called.
        View arrow = findViewById(R.id.arrow);
        if (selected) {
            arrow.setVisibility(View.VISIBLE);
            getSelectedView().setSelected(selected);
        } else {
            arrow.setVisibility(View.GONE);
        }

    }
}
