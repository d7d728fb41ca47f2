package com.obdezo.gc1112.free.samsung.viewcontrollers;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obdezo.gc1112.free.R;

public class SamsungTeamSelectionFragment$$ViewBinder<T extends SamsungTeamSelectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView checks that the view bound to this id really is a RecyclerView.
    target.teamSelectRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.teamSelectRecylerView, "field 'teamSelectRecyclerView'"), R.id.teamSelectRecylerView, "field 'teamSelectRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.teamSelectRecyclerView = null;
  }
}
