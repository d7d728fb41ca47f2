/*
 * A vertical layout that pairs a horizontally snapping list of cards with a row of section header
 * labels above it, and keeps the labels lined up with the cards as the list scrolls. rebuild()
 * reads the section counts from the list's adapter and creates one label per section. A section
 * spanning several cards gets its own inner HeaderHorizontalScrollView, with spacers on both sides
 * of the label. Each list scroll delta goes from the scroll listener to syncScrollOffsets. That
 * method moves the outer header scroller by the same delta and shifts each inner scroller so its
 * label stays pinned at the list's left edge until its section scrolls past. The adapter must be a
 * GameCarouselAdapter and must be set before rebuild() runs.
 */
package com.obdezo.gc1112.free.scores.views;

import com.obdezo.gc1112.free.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdezo.gc1112.free.core.views.SnapRecyclerView;
import com.obdezo.gc1112.free.scores.adapters.GameCarouselAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public class CarouselHeaderRecyclerView extends LinearLayout {

    /**
     * Reusable buffer for getLocationOnScreen, with x at index 0; syncScrollOffsets fills it first
     * for the list and then again for each header.
     */
    private final int[] screenLocation = new int[2];
    /**
     * Bound to the looper of the thread that constructs the view; rebuild uses it to replay the
     * saved scroll offset in a later message.
     */
    private final Handler handler = new Handler(Looper.myLooper());

    /**
     * This view's original left padding, captured before initViews moves it onto the children. It
     * is the distance from the list's screen x to the left edge of its first card.
     */
    private int startPadding;
    /**
     * Inner scrollers for sections of more than one card, in the order they were added; null until
     * the first rebuild, replaced by each rebuild and cleared on detach.
     */
    private ArrayList<HeaderHorizontalScrollView> headerScrolls;

    @BindView(R.id.dateLayout)
    LinearLayout scrollLayout;
    @BindView(R.id.milestonesScroller)
    HorizontalScrollView masterScroll;
    @BindView(R.id.listRecyclerView)
    SnapRecyclerView recyclerView;


    public CarouselHeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CarouselHeaderRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Adds an invisible view 1px tall and numElements cells wide, so 2 elements at 300px make a
     * 600px spacer.
     */
    private void addSpacer(LinearLayout parent, int numElements, int cellWidth) {
        View spacer = new View(getContext());
        LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(cellWidth * numElements, 1); //The height is the absolute value of 1px
        spacer.setLayoutParams(spacerParams);
        parent.addView(spacer);
    }

    /**
     * Inflates the header label layout and gives it exactly one cell of width, so each label sits
     * over one card.
     */
    private void addLabel(LinearLayout parent, String text, int cellWidth) {
        GameCarouselAdapter adapter = (GameCarouselAdapter) recyclerView.getAdapter();
        TextView textView = (TextView) LinearLayout.inflate(getContext(), R.layout.view_carousel_header_label, null);
        textView.setLayoutParams(new LinearLayout.LayoutParams(cellWidth, LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        parent.addView(textView);
    }

    /**
     * Takes the adapter's selected position; when it is non-zero, half the card width is
     * subtracted, so 500 with a 300px card gives 350. When it is zero, the adapter's scroll offset
     * is used instead. rebuild uses the result as the width of every label, spacer and inner
     * scroller.
     */
    private int computeCellWidth(GameCarouselAdapter adapter) {
        int selectedPosition = adapter.getSelectedPosition();

        if (selectedPosition != 0) {
            //Subtract half of the card width from the selected position
            selectedPosition = selectedPosition - adapter.computeCardWidth(getResources()) / 2;
        } else {
            selectedPosition = adapter.computeScrollOffset();
        }

        return selectedPosition;
    }

    /**
     * Always reports the touch as consumed, so the header row never scrolls under the user's
     * finger; it moves only through the scrollBy calls driven by the list.
     */
    private static boolean ignoreTouch(View v, MotionEvent event) {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // attachToRoot is true, so the layout's children become children of this view;
        // ButterKnife.bind must run after this so the @BindView fields can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_carousel_header_recycler, this, true);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);

        // The outer left and right padding moves onto both scrollers and is then removed from this
        // view. With clipToPadding off, content scrolls into the padded area instead of being cut
        // at it, and the headers and the cards start at the same inset.
        this.startPadding = getPaddingLeft();
        int endPadding = getPaddingRight();

        masterScroll.setOnTouchListener(CarouselHeaderRecyclerView::ignoreTouch);
        masterScroll.setPadding(startPadding, masterScroll.getPaddingTop(), endPadding, masterScroll.getPaddingBottom());
        masterScroll.setClipToPadding(false);

        recyclerView.setPadding(startPadding, recyclerView.getPaddingTop(), endPadding, recyclerView.getPaddingBottom());
        recyclerView.setClipToPadding(false);
        setPadding(0, getPaddingTop(), 0, getPaddingBottom());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Forwards every scroll delta of the list, so the headers move in step with the cards.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                dispatchScroll(CarouselHeaderRecyclerView.this, recyclerView, dx, dy);
            }
        });
    }

    /**
     * Replays a saved offset as if the list had scrolled by that amount; rebuild uses it after
     * resetting the master scroll to 0.
     */
    private void syncScroll(int dx, int dy) {
        syncScrollOffsets(recyclerView, dx, dy);
    }

    /**
     * listLeft is the screen x where the first card begins. On a right scroll (dx > 0) a header
     * whose left edge has reached listLeft scrolls its content by -dx, so the label stays put
     * while the row moves left. A header that crosses listLeft in this step only compensates for
     * the overshoot: x=420, listLeft=400, dx=50 gives scrollBy(-30). A left scroll does the same
     * using the start of the header's last cell, so 380 with dx=-50 gives scrollBy(30).
     */
    private void syncScrollOffsets(RecyclerView recyclerView, int dx, int dy) {
        recyclerView.getLocationOnScreen(screenLocation);
        int listLeft = screenLocation[0] + startPadding;

        // When there is at most one inner scroller and the header row has at most one child, the
        // whole sync is skipped, including the master scroll.
        if ((headerScrolls != null && headerScrolls.size() > 1) || scrollLayout.getChildCount() > 1) {
            for (HeaderHorizontalScrollView scrollLayout : headerScrolls) {
                //If there is more than 1 element we need to synchronize the scrolling
                if (scrollLayout.getNumberOfElements() > 1) {
                    //Update location of headers
                    scrollLayout.getLocationOnScreen(screenLocation);

                    if (dx > 0) { //Scrolling right
                        if (screenLocation[0] <= listLeft)
                            scrollLayout.scrollBy(-dx, dy);
                        else if (screenLocation[0] - dx < listLeft)
                            scrollLayout.scrollBy(screenLocation[0] - dx - listLeft, dy);
                    } else { //Scrolling left
                        if (screenLocation[0] + scrollLayout.getWidth() - scrollLayout.getCellPixelSizeWidth() >= listLeft)
                            scrollLayout.scrollBy(-dx, dy);
                        else if (screenLocation[0] + scrollLayout.getWidth() - scrollLayout.getCellPixelSizeWidth() - dx > listLeft)
                            scrollLayout.scrollBy((screenLocation[0] + scrollLayout.getWidth() - scrollLayout.getCellPixelSizeWidth()) - dx - listLeft, dy);
                    }
                }
            }
            //Scroll the master view (horizontal scroll to show all headers)
            masterScroll.scrollBy(dx, dy);
        }
    }

    /**
     * Static forwarder used by the anonymous scroll listener in initViews.
     */
    private static void dispatchScroll(CarouselHeaderRecyclerView view, RecyclerView recyclerView, int dx, int dy) {
        view.syncScrollOffsets(recyclerView, dx, dy);
    }

    /**
     * Callers set the GameCarouselAdapter through this list, and rebuild() depends on that
     * adapter.
     */
    public SnapRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Saves the master scroll offset, resets it to 0 and rebuilds all header views from the
     * adapter's section counts. Sections come in the LinkedHashMap's iteration order, which must
     * match the order of the cards. Call this after the adapter's sections change.
     */
    public void rebuild() {
        int scrollX = masterScroll.getScrollX();
        int scrollY = masterScroll.getScrollY();

        //Reset scroll to 0 before rebuild
        masterScroll.scrollTo(0, 0);
        scrollLayout.removeAllViews();
        headerScrolls = new ArrayList<>();

        //Retrieve control values for layout
        GameCarouselAdapter adapter = (GameCarouselAdapter) recyclerView.getAdapter();
        LinkedHashMap<String, Integer> sectionCounts = adapter.getSectionCounts();
        Context context = getContext();

        Set<String> set = sectionCounts.keySet();
        int numberOfCellsTaken = 0;
        int cellWidth = computeCellWidth(adapter);

        for (String sectionName : set) {
            //Get number of cells for this section, and total number of cells added to the view
            int numberOfCellsInSection = sectionCounts.get(sectionName);
            // Running total of cards so far, later used as the inner scroller's id; with sections
            // of 1 and 3 cards, the second section's scroller gets id 4.
            numberOfCellsTaken += numberOfCellsInSection;

            // A section of n cards at width w gets an inner scroller n*w wide. Its content is a
            // spacer of (n-1)*w, the label and another spacer of (n-1)*w. With 3 cards at 300px,
            // the 900px scroller holds 1500px of content, so the label can travel across the whole
            // section.
            if (numberOfCellsInSection > 1) { //If there is more than 1, we need separators and additional padding
                HeaderHorizontalScrollView headerScrollView = new HeaderHorizontalScrollView(context, cellWidth);
                LinearLayout.LayoutParams headerScrollParams = new LinearLayout.LayoutParams(cellWidth * numberOfCellsInSection, ViewGroup.LayoutParams.WRAP_CONTENT);
                headerScrollView.setLayoutParams(headerScrollParams);
                headerScrollView.setVerticalScrollBarEnabled(false);
                headerScrollView.setHorizontalScrollBarEnabled(false);
                // This must be set before the first layout, because
                // HeaderHorizontalScrollView.onLayout uses it for its initial scroll.
                headerScrollView.setNumberOfElements(numberOfCellsInSection);

                //Create layout within scroll view
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

                //Add label to layout
                addSpacer(linearLayout, numberOfCellsInSection - 1, cellWidth);
                addLabel(linearLayout, sectionName, cellWidth);
                addSpacer(linearLayout, numberOfCellsInSection - 1, cellWidth);

                //Add layout to scroller and scroller to outer layout
                headerScrollView.addView(linearLayout);
                headerScrollView.setId(numberOfCellsTaken);
                scrollLayout.addView(headerScrollView);
                headerScrolls.add(headerScrollView);
            } else {
                //This is the general case
                addLabel(scrollLayout, sectionName, cellWidth);
            }
        }

        // Posting defers the replay until after this call returns and the new headers are in
        // place; a zero offset needs no replay.
        if (scrollX != 0 || scrollY != 0) {
            handler.post(() -> syncScroll(scrollX, scrollY));
        }
    }

    /**
     * Only the list is emptied, so a later rebuild replaces it with a fresh one.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (headerScrolls != null) {
            headerScrolls.clear();
        }
    }
}
