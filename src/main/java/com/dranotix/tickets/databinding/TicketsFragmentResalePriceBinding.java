/*
 * Binds the resale price-entry layout to 24 typed final fields. Its root is a NestedScrollView,
 * and it holds buttons named zero through nine plus decimal and delete, with price texts and
 * guidance. inflate builds the tree from R.layout.tickets_fragment_resale_price and passes the
 * root to bind. bind looks up 23 children by id in a fixed sequence, then hands them with the cast
 * root to the constructor, and getRoot returns that root. Lookup either succeeds for every id or
 * throws a NullPointerException naming the first absent one, so a binding returned by bind holds
 * no null view.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;


/**
 * Unlike the fixed-price binding, here the description wrapper is a ConstraintLayout, the root a
 * NestedScrollView and the price description an AppCompatButton, so code handling both bindings
 * cannot share these field types.
 */
public final class TicketsFragmentResalePriceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The only field without the tickets prefix; it is looked up first, so its absence is reported
   * before any other.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button ticketsBtnDecimal;

  @NonNull
  public final ImageButton ticketsBtnDelete;

  @NonNull
  public final Button ticketsBtnEight;

  @NonNull
  public final Button ticketsBtnFive;

  @NonNull
  public final Button ticketsBtnFour;

  @NonNull
  public final Button ticketsBtnNine;

  @NonNull
  public final Button ticketsBtnOne;

  @NonNull
  public final Button ticketsBtnSeven;

  @NonNull
  public final Button ticketsBtnSix;

  @NonNull
  public final Button ticketsBtnThree;

  @NonNull
  public final Button ticketsBtnTwo;

  @NonNull
  public final Button ticketsBtnZero;

  @NonNull
  public final ConstraintLayout ticketsClPriceDescriptionWrapper;

  @NonNull
  public final LinearLayout ticketsLlButtonRowOne;

  @NonNull
  public final LinearLayout ticketsLlButtonRowThree;

  @NonNull
  public final LinearLayout ticketsLlButtonRowTwo;

  /**
   * An ImageButton despite its Tv prefix; bind fixes its class through this declared type, not the
   * name.
   */
  @NonNull
  public final ImageButton ticketsTvListedPriceInfo;

  @NonNull
  public final TextView ticketsTvOriginalTicketPrice;

  /**
   * Declared AppCompatButton, so the view under tickets_tv_price_description must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton ticketsTvPriceDescription;

  @NonNull
  public final TextView ticketsTvPriceTitle;

  @NonNull
  public final TextView ticketsTvPriceValue;

  @NonNull
  public final TextView ticketsTvResalePriceGuidance;

  /**
   * Takes the 24 references positionally in field order; since many share the Button type,
   * swapping two Button arguments still compiles and binds each field to the wrong key.
   */
  public TicketsFragmentResalePriceBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout container, @NonNull Button ticketsBtnDecimal,
      @NonNull ImageButton ticketsBtnDelete, @NonNull Button ticketsBtnEight,
      @NonNull Button ticketsBtnFive, @NonNull Button ticketsBtnFour,
      @NonNull Button ticketsBtnNine, @NonNull Button ticketsBtnOne,
      @NonNull Button ticketsBtnSeven, @NonNull Button ticketsBtnSix,
      @NonNull Button ticketsBtnThree, @NonNull Button ticketsBtnTwo,
      @NonNull Button ticketsBtnZero, @NonNull ConstraintLayout ticketsClPriceDescriptionWrapper,
      @NonNull LinearLayout ticketsLlButtonRowOne, @NonNull LinearLayout ticketsLlButtonRowThree,
      @NonNull LinearLayout ticketsLlButtonRowTwo, @NonNull ImageButton ticketsTvListedPriceInfo,
      @NonNull TextView ticketsTvOriginalTicketPrice,
      @NonNull AppCompatButton ticketsTvPriceDescription, @NonNull TextView ticketsTvPriceTitle,
      @NonNull TextView ticketsTvPriceValue, @NonNull TextView ticketsTvResalePriceGuidance) {
    this.rootView = rootView;
    this.container = container;
    this.ticketsBtnDecimal = ticketsBtnDecimal;
    this.ticketsBtnDelete = ticketsBtnDelete;
    this.ticketsBtnEight = ticketsBtnEight;
    this.ticketsBtnFive = ticketsBtnFive;
    this.ticketsBtnFour = ticketsBtnFour;
    this.ticketsBtnNine = ticketsBtnNine;
    this.ticketsBtnOne = ticketsBtnOne;
    this.ticketsBtnSeven = ticketsBtnSeven;
    this.ticketsBtnSix = ticketsBtnSix;
    this.ticketsBtnThree = ticketsBtnThree;
    this.ticketsBtnTwo = ticketsBtnTwo;
    this.ticketsBtnZero = ticketsBtnZero;
    this.ticketsClPriceDescriptionWrapper = ticketsClPriceDescriptionWrapper;
    this.ticketsLlButtonRowOne = ticketsLlButtonRowOne;
    this.ticketsLlButtonRowThree = ticketsLlButtonRowThree;
    this.ticketsLlButtonRowTwo = ticketsLlButtonRowTwo;
    this.ticketsTvListedPriceInfo = ticketsTvListedPriceInfo;
    this.ticketsTvOriginalTicketPrice = ticketsTvOriginalTicketPrice;
    this.ticketsTvPriceDescription = ticketsTvPriceDescription;
    this.ticketsTvPriceTitle = ticketsTvPriceTitle;
    this.ticketsTvPriceValue = ticketsTvPriceValue;
    this.ticketsTvResalePriceGuidance = ticketsTvResalePriceGuidance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static TicketsFragmentResalePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentResalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root; parent only supplies layout
    // params, and the branch below does the attaching.
    View root = inflater.inflate(R.layout.tickets_fragment_resale_price, parent, false);
    // This branch dereferences parent, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only one from inflate, but the root
   * must be a NestedScrollView for the final cast.
   */
  @NonNull
  public static TicketsFragmentResalePriceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks run in this fixed order, so when several views are missing only the first is
      // reported. For instance, with tickets_btn_one and tickets_btn_two both absent, the
      // tickets_btn_one check breaks first and the message names it.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tickets_btn_decimal;
      Button ticketsBtnDecimal = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnDecimal == null) {
        break missingId;
      }

      id = R.id.tickets_btn_delete;
      ImageButton ticketsBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnDelete == null) {
        break missingId;
      }

      id = R.id.tickets_btn_eight;
      Button ticketsBtnEight = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnEight == null) {
        break missingId;
      }

      id = R.id.tickets_btn_five;
      Button ticketsBtnFive = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnFive == null) {
        break missingId;
      }

      id = R.id.tickets_btn_four;
      Button ticketsBtnFour = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnFour == null) {
        break missingId;
      }

      id = R.id.tickets_btn_nine;
      Button ticketsBtnNine = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnNine == null) {
        break missingId;
      }

      id = R.id.tickets_btn_one;
      Button ticketsBtnOne = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnOne == null) {
        break missingId;
      }

      id = R.id.tickets_btn_seven;
      Button ticketsBtnSeven = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSeven == null) {
        break missingId;
      }

      id = R.id.tickets_btn_six;
      Button ticketsBtnSix = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnSix == null) {
        break missingId;
      }

      id = R.id.tickets_btn_three;
      Button ticketsBtnThree = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnThree == null) {
        break missingId;
      }

      id = R.id.tickets_btn_two;
      Button ticketsBtnTwo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnTwo == null) {
        break missingId;
      }

      id = R.id.tickets_btn_zero;
      Button ticketsBtnZero = ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnZero == null) {
        break missingId;
      }

      id = R.id.tickets_cl_price_description_wrapper;
      // The generic lookup takes ConstraintLayout from this declaration, so a LinearLayout under
      // this id, the type the fixed-price binding expects for it, would throw ClassCastException
      // here.
      ConstraintLayout ticketsClPriceDescriptionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketsClPriceDescriptionWrapper == null) {
        break missingId;
      }

      id = R.id.tickets_ll_button_row_one;
      LinearLayout ticketsLlButtonRowOne = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLlButtonRowOne == null) {
        break missingId;
      }

      id = R.id.tickets_ll_button_row_three;
      LinearLayout ticketsLlButtonRowThree = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLlButtonRowThree == null) {
        break missingId;
      }

      id = R.id.tickets_ll_button_row_two;
      LinearLayout ticketsLlButtonRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsLlButtonRowTwo == null) {
        break missingId;
      }

      id = R.id.tickets_tv_listed_price_info;
      ImageButton ticketsTvListedPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvListedPriceInfo == null) {
        break missingId;
      }

      id = R.id.tickets_tv_original_ticket_price;
      TextView ticketsTvOriginalTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvOriginalTicketPrice == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_description;
      AppCompatButton ticketsTvPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceDescription == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_title;
      TextView ticketsTvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tickets_tv_price_value;
      TextView ticketsTvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvPriceValue == null) {
        break missingId;
      }

      id = R.id.tickets_tv_resale_price_guidance;
      TextView ticketsTvResalePriceGuidance = ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvResalePriceGuidance == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the argument order must match the constructor's
      // parameter order exactly.
      return new TicketsFragmentResalePriceBinding((NestedScrollView) rootView, container,
          ticketsBtnDecimal, ticketsBtnDelete, ticketsBtnEight, ticketsBtnFive, ticketsBtnFour,
          ticketsBtnNine, ticketsBtnOne, ticketsBtnSeven, ticketsBtnSix, ticketsBtnThree,
          ticketsBtnTwo, ticketsBtnZero, ticketsClPriceDescriptionWrapper, ticketsLlButtonRowOne,
          ticketsLlButtonRowThree, ticketsLlButtonRowTwo, ticketsTvListedPriceInfo,
          ticketsTvOriginalTicketPrice, ticketsTvPriceDescription, ticketsTvPriceTitle,
          ticketsTvPriceValue, ticketsTvResalePriceGuidance);
    }
    // id still holds the value set just before the failing break, so the name resolved is the
    // absent view's, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource exception, signals the missing view; concat appends
    // the resolved name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
