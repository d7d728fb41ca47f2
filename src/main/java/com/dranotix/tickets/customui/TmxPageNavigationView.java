/*
 * Shows left and right chevrons and an "X of Y" label, and keeps them in step with a ViewPager in
 * both directions. setViewPager must run first: it stores the pager, registers pageListener and a
 * caller callback, reads the page count from the adapter and sets the starting position. After
 * that, swipes reach onPageSelected, which updates currentPage, the label and the chevrons.
 * Chevron taps change currentPage and move the pager directly. currentPage and pageCount are the
 * shared state that all of these paths read.
 */
package com.dranotix.tickets.customui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dranotix.tickets.R;

/**
 * A navigation view that displays a left chevron, right chevron, and an "X of Y" value. Requires a
 * view to be provided to assign "X" value through @see setViewPager.
 */
public class TmxPageNavigationView extends ConstraintLayout implements View.OnClickListener {

  public final ImageButton leftButton;
  public final ImageButton rightButton;
  public final TextView pageText;

  /**
   * Set by setViewPager; onClick moves this pager when a chevron is tapped.
   */
  public ViewPager viewPager;
  public int currentPage;
  /**
   * Read once from the adapter in setViewPager; it stays 0 if the pager has no adapter at that
   * point.
   */
  public int pageCount;

  public final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
    @Override
    public final void onPageSelected(int position) {
      super.onPageSelected(position);

      currentPage = position;
      updatePageText(position);
      updateChevronState(position);
    }
  };

  public TmxPageNavigationView(Context context) {
    this(context, null);
  }

  public TmxPageNavigationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TmxPageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    final LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.tickets_page_navigation, this, true);
    leftButton = findViewById(R.id.left_chevron_btn);
    rightButton = findViewById(R.id.right_chevron_btn);
    pageText = findViewById(R.id.xOfyText);
  }

  public final void updateChevronState(int currentPosition) {
    // On the first page the left chevron is disabled and its listener removed, so a tap cannot
    // move below index 0.
    if (currentPosition <= 0) {
      leftButton.setEnabled(false);
      leftButton.setOnClickListener(null);
    } else {
      leftButton.setEnabled(true);
      leftButton.setOnClickListener(this);
    }

    // Only the exact last index disables the right chevron: with pageCount 3, position 2 disables
    // it, and positions 0 and 1 leave it active.
    if (currentPosition == pageCount - 1) {
      rightButton.setEnabled(false);
      rightButton.setOnClickListener(null);
    } else {
      rightButton.setEnabled(true);
      rightButton.setOnClickListener(this);
    }
  }

  public final void updatePageText(int newItem) {
    final Resources resources = getResources();
    String numberOfY =
        resources.getString(R.string.tickets_ticket_number, newItem + 1, pageCount);
    pageText.setText(numberOfY);
    //Accessibility support, for announce view text changed.
    pageText.announceForAccessibility(numberOfY);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.left_chevron_btn) {
      // The view id decides the direction. The setCurrentItem call below normally fires
      // onPageSelected as well, which refreshes the label.
      --currentPage;
    } else if (v.getId() == R.id.right_chevron_btn) {
      ++currentPage;
    }
    currentPage = currentPage;
    viewPager.setCurrentItem(currentPage);
    updateChevronState(currentPage);
  }

  public void setViewPager(ViewPager viewPager, int position, ViewPager.SimpleOnPageChangeListener callback) {
    this.viewPager = viewPager;
    viewPager.addOnPageChangeListener(pageListener);
    // The caller's callback is added after pageListener, so on a page change this view updates its
    // own state before the caller is told.
    viewPager.addOnPageChangeListener(callback);

    rightButton.setOnClickListener(this);

    final PagerAdapter adapter = viewPager.getAdapter();
    if (adapter != null) {
      final int count = adapter.getCount();
      pageCount = count;
    }
    // The label is drawn from the position argument before the pager is moved there.
    updatePageText(position);
    currentPage = position;
    viewPager.setCurrentItem(position);
    updateChevronState(position);
  }
}
