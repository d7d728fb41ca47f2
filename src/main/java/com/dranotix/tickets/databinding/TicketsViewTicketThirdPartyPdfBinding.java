/*
 * Binds a larger layout: a root ConstraintLayout with ten required children of mixed types, an
 * image, five text views, a RelativeLayout, a LinearLayout, a ProgressBar and one AppCompatButton.
 * inflate creates the view tree from the layout resource, may add it to a parent, and always goes
 * through bind. bind looks each child up by id in a fixed order, casting it to its declared type,
 * and at the first absent child throws with that id's resource name. Only when all ten children
 * exist does it build the holder, whose final fields are the whole state and never change after
 * construction.
 */
package com.dranotix.tickets.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranotix.tickets.R;


public final class TicketsViewTicketThirdPartyPdfBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ticketsBtnCombinedViewDeliveryImage;

  @NonNull
  public final AppCompatTextView ticketsBtnCombinedViewMobileDeliveryTextScanBarcode;

  @NonNull
  public final RelativeLayout ticketsBtnDownloadPdf;

  @NonNull
  public final LinearLayout ticketsBtnViewPdf;

  @NonNull
  public final ProgressBar ticketsPbDownloadingPdf;

  @NonNull
  public final AppCompatTextView ticketsTvDownloadingPdf;

  @NonNull
  public final AppCompatTextView ticketsTvEntryDescription;

  @NonNull
  public final AppCompatButton ticketsViewCaptionBar;

  @NonNull
  public final AppCompatTextView ticketsViewPdfSubtitle;

  @NonNull
  public final AppCompatTextView ticketsViewPdfTitle;

  /**
   * Takes the root first and then the ten children in the same order bind finds them; the order
   * matches the fields.
   */
  public TicketsViewTicketThirdPartyPdfBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ticketsBtnCombinedViewDeliveryImage,
      @NonNull AppCompatTextView ticketsBtnCombinedViewMobileDeliveryTextScanBarcode,
      @NonNull RelativeLayout ticketsBtnDownloadPdf, @NonNull LinearLayout ticketsBtnViewPdf,
      @NonNull ProgressBar ticketsPbDownloadingPdf,
      @NonNull AppCompatTextView ticketsTvDownloadingPdf,
      @NonNull AppCompatTextView ticketsTvEntryDescription,
      @NonNull AppCompatButton ticketsViewCaptionBar,
      @NonNull AppCompatTextView ticketsViewPdfSubtitle,
      @NonNull AppCompatTextView ticketsViewPdfTitle) {
    this.root = root;
    this.ticketsBtnCombinedViewDeliveryImage = ticketsBtnCombinedViewDeliveryImage;
    this.ticketsBtnCombinedViewMobileDeliveryTextScanBarcode = ticketsBtnCombinedViewMobileDeliveryTextScanBarcode;
    this.ticketsBtnDownloadPdf = ticketsBtnDownloadPdf;
    this.ticketsBtnViewPdf = ticketsBtnViewPdf;
    this.ticketsPbDownloadingPdf = ticketsPbDownloadingPdf;
    this.ticketsTvDownloadingPdf = ticketsTvDownloadingPdf;
    this.ticketsTvEntryDescription = ticketsTvEntryDescription;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsViewPdfSubtitle = ticketsViewPdfSubtitle;
    this.ticketsViewPdfTitle = ticketsViewPdfTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketsViewTicketThirdPartyPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached tree without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, if given, only supplies layout params.
    // Attaching happens through addView below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.tickets_view_ticket_third_party_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows the optional addView, a missing child throws after the root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static TicketsViewTicketThirdPartyPdfBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, which is reported below.
    int id;
    // The ten lookups run in the order below and stop at the first miss, so at most one missing id
    // is reported per call.
    missingId: {
      // Each lookup searches the views below rootView and casts the result; a child found with the
      // wrong view class throws ClassCastException instead of reaching the null check.
      id = R.id.tickets_btn_combined_view_delivery_image;
      AppCompatImageView ticketsBtnCombinedViewDeliveryImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnCombinedViewDeliveryImage == null) {
        break missingId;
      }

      id = R.id.tickets_btn_combined_view_mobile_delivery_text_scan_barcode;
      AppCompatTextView ticketsBtnCombinedViewMobileDeliveryTextScanBarcode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnCombinedViewMobileDeliveryTextScanBarcode == null) {
        break missingId;
      }

      id = R.id.tickets_btn_download_pdf;
      // The download control is bound as a RelativeLayout and the view control below as a
      // LinearLayout, so the layout must keep those container types for the casts to succeed.
      RelativeLayout ticketsBtnDownloadPdf = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnDownloadPdf == null) {
        break missingId;
      }

      id = R.id.tickets_btn_view_pdf;
      LinearLayout ticketsBtnViewPdf = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ticketsBtnViewPdf == null) {
        break missingId;
      }

      id = R.id.tickets_pb_downloading_pdf;
      // The ProgressBar is bound like every other child; it is required to be present in the
      // layout, and bind sets no visibility or progress.
      ProgressBar ticketsPbDownloadingPdf = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ticketsPbDownloadingPdf == null) {
        break missingId;
      }

      id = R.id.tickets_tv_downloading_pdf;
      AppCompatTextView ticketsTvDownloadingPdf = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvDownloadingPdf == null) {
        break missingId;
      }

      id = R.id.tickets_tv_entry_description;
      AppCompatTextView ticketsTvEntryDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsTvEntryDescription == null) {
        break missingId;
      }

      // The caption bar is the only child bound as an AppCompatButton; the other nine children are
      // images, texts, layouts or a progress bar.
      id = R.id.tickets_view_caption_bar;
      AppCompatButton ticketsViewCaptionBar = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      id = R.id.tickets_view_pdf_subtitle;
      AppCompatTextView ticketsViewPdfSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewPdfSubtitle == null) {
        break missingId;
      }

      id = R.id.tickets_view_pdf_title;
      AppCompatTextView ticketsViewPdfTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewPdfTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten children were found, so a root of
      // another type fails here with ClassCastException.
      return new TicketsViewTicketThirdPartyPdfBinding((ConstraintLayout) rootView,
          ticketsBtnCombinedViewDeliveryImage, ticketsBtnCombinedViewMobileDeliveryTextScanBarcode,
          ticketsBtnDownloadPdf, ticketsBtnViewPdf, ticketsPbDownloadingPdf, ticketsTvDownloadingPdf,
          ticketsTvEntryDescription, ticketsViewCaptionBar, ticketsViewPdfSubtitle,
          ticketsViewPdfTitle);
    }
    // Reached only through a break, with id left at the failing lookup; e.g. if the first nine
    // children exist but the title text is missing, the message names tickets_view_pdf_title, and
    // if both subtitle and title are missing it names only tickets_view_pdf_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
