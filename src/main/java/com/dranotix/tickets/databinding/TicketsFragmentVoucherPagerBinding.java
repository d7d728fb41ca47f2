/*
 * Binds the voucher pager layout, whose top view is itself a ViewPager, so there are no child
 * lookups. Both fields reference the same pager instance.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dranotix.tickets.R;

public final class TicketsFragmentVoucherPagerBinding {
  public final ViewPager viewpagerVouchers;

  public final ViewPager root;

  public TicketsFragmentVoucherPagerBinding(ViewPager root, ViewPager viewpagerVouchers) {
    this.root = root;
    this.viewpagerVouchers = viewpagerVouchers;
  }

  @NonNull
  public static TicketsFragmentVoucherPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentVoucherPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the pager itself rather than the parent, and addView
    // attaches it only when asked. A null parent requires attachToParent false.
    View root = inflater.inflate(R.layout.tickets_fragment_voucher_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentVoucherPagerBinding bind(@NonNull View rootView) {
    // This check is explicit because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the vouchers pager.
    ViewPager ticketsVoucherPager = (ViewPager) rootView;

    // The same pager is passed twice, so root and viewpagerVouchers are always one object. A root
    // that is not a ViewPager fails at the cast above with ClassCastException.
    return new TicketsFragmentVoucherPagerBinding(ticketsVoucherPager, ticketsVoucherPager);
  }

  @NonNull
  public ViewPager getRoot() {
    return root;
  }
}
