/*
 * Renders one ticket's barcode page from TicketBarcodeModel. start shows progress and then takes
 * one of two paths: a will-call layout with section, row and seat, or a heading, barcode, seat
 * restrictions and customer details. After either path it adds the entry gate and the
 * seat-suppression views. displayBarcode picks the deliverable, delayed or secured-entry view, the
 * wallet buttons and capture blocking. updateTickets swaps the ticket and reruns displayBarcode as
 * a retry.
 */
package com.dranotix.tickets.event_tickets;

import android.text.TextUtils;

import com.dranotix.tickets.base.BasePresenter;
import com.dranotix.tickets.event_tickets.TicketBarcodeModel.BarcodeSymbology;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody.EventTicket;
import com.dranotix.tickets.eventlist.EventSource;

import java.util.ArrayList;
import java.util.List;


public final class TicketBarcodePresenter
		extends BasePresenter<TmxTicketBarcodeContract.View>
		implements TmxTicketBarcodeContract.Presenter {

	/**
	 * model.ticket must be set before any method here runs, since most branches dereference it.
	 */
	public TicketBarcodeModel model;
	public SeatSupressionManager seatSuppression;

	public void displayBarcode(boolean isRetry) {
		// Checks run in order: a real delivery service type first, then delayed status, then
		// render status. A null render status displays nothing.
		if (model.getDeliveryServiceType() != null &&
				!"NONE".equalsIgnoreCase(model.getDeliveryServiceType()) &&
				!"UNKNOWN".equalsIgnoreCase(model.getDeliveryServiceType())) {
			getView().displayDeliverableTicket(model.getDeliveryServiceType(), false);
		} else if (model.ticket.isInDelayedStatus()) {
			getView().displayDelayedTicket();
		} else if (model.getRenderStatus() != null) {
			// On a retry the NOT AVAILABLE exception no longer applies. So a NOT AVAILABLE ticket
			// with a barcode shows the entry view on the first call but returns here when it comes
			// through updateTickets.
			if (!model.getRenderStatus().equalsIgnoreCase("AVAILABLE") &&
					!(model.getRenderStatus().equalsIgnoreCase("NOT AVAILABLE") && !isRetry && (
							!TextUtils.isEmpty(model.getBarcode()) ||
									!TextUtils.isEmpty(model.ticket.getBarcodeUrl())))) {
				return;
			}

			if (model.ticket.getBarcode() != null && !model.ticket.getBarcode().isEmpty()) {
				// The second argument is true only for third-party tickets.
				getView().displaySecuredEntryView(model.getBarcode(), model.ticket.getSource() == EventSource.THIRD_PARTY);
			} else if (model.getWalletToken() != null) {
				// With a wallet token, these segment types show the entry view without a barcode
				// string; a null segment type falls through to the else branch.
				if (BarcodeSymbology.NFC_ROTATING_SYMBOLOGY.name().equals(model.getSegmentType()) || BarcodeSymbology.NFC.name().equals(model.getSegmentType()) || BarcodeSymbology.ROTATING_SYMBOLOGY.name().equals(model.getSegmentType()) || BarcodeSymbology.BARCODE.name().equals(model.getSegmentType())) {
					getView().displaySecuredEntryView(null, false);
				} else {
					getView().displaySecuredEntryView(model.getBarcode(), model.ticket.getSource() == EventSource.THIRD_PARTY);
				}
			} else {
				getView().displaySecuredEntryView(model.getBarcode(), model.ticket.getSource() == EventSource.THIRD_PARTY);
			}

			// The save-to-phone button needs no delivery or no binding requirement, while the
			// wallet button needs binding required, so at most one of them shows.
			getView().displaySaveToPhoneButton(model.getWalletToken() != null &&
					(model.ticket.mDelivery == null || !model.ticket.mDelivery.getBindingRequired()));

			getView().displayGoogleWalletButton(model.getWalletToken() != null && model.ticket.mDelivery != null && model.ticket.mDelivery.getBindingRequired());

			// Capture is blocked for every segment type except BARCODE, including a null type.
			if (!BarcodeSymbology.BARCODE.name().equalsIgnoreCase(model.getSegmentType())) {
				getView().disableScreenCapture();
			}
		}
	}

	@Override
	public void handleLiveNationColorization() {

		// Colors are applied only when the view supports them and the branding, way-finding and
		// colors objects all exist.
		if (getView().isAppSupportingColorization()) {
			if (model.ticket.hostv3Branding != null
					&& model.ticket.hostv3Branding.wayFinding != null
					&& model.ticket.hostv3Branding.wayFinding.colors != null) {
				getView().applyLiveNationColorization(model.ticket.hostv3Branding.wayFinding.colors.background.active,
						model.ticket.hostv3Branding.wayFinding.colors.label.active,
						model.ticket.hostv3Branding.wayFinding.colors.foreground.active);
			}
		}

	}

	@Override
	public void updateTickets(EventTicket ticket) {
		model.ticket = ticket;
		// Runs as a retry, so only AVAILABLE tickets reach the entry view after a swap.
		displayBarcode(true);
	}

	@Override
	public void saveToAndroidPayClicked() {
		// The save URL is a fixed prefix plus the wallet token; with no token only the prefix is
		// sent.
		StringBuilder barcodeUrl = new StringBuilder();
		barcodeUrl.append("https://pay.google.com/gp/v/save/");

		if (model.getWalletToken() != null) {
			barcodeUrl.append(model.getWalletToken());
		}


		getView().displayAndroidPay(barcodeUrl.toString(), model.ticket.mEventId);
	}

	@Override
	public void saveToGoogleWalletClicked() {
		StringBuilder barcodeUrl = new StringBuilder();
		barcodeUrl.append("https://pay.google.com/gp/v/save/");

		if (model.getWalletToken() != null) {
			barcodeUrl.append(model.getWalletToken());
		}


		getView().displayGoogleWallet(barcodeUrl.toString(), model.ticket);
	}

	@Override
	public void start(boolean isRetry) {
		getView().showProgress(true);

		// The type must match "WILLCALL" exactly; the comparison is case-sensitive.
		if (model.ticket.getDelivery() != null && "WILLCALL".equals(model.ticket.getDelivery().mType)) {
			// "-" stands in for any missing or empty section, row or seat.
			String section = model.ticket.mSectionLabel != null && model.ticket.mSectionLabel.length() != 0 ?
					model.ticket.mSectionLabel : "-";
			String row = model.ticket.mRowLabel != null && model.ticket.mRowLabel.length() != 0 ?
					model.ticket.mRowLabel : "-";
			String seat = "-";

			if ("RANGE".equalsIgnoreCase(model.ticket.mSeatType)) {
				// A RANGE seat with quantity 1 shows its start seat. With quantity 3, from 5 and
				// thru 7, it shows "5-7". A quantity of 0 or less leaves "-".
				if (model.ticket.mThirdPartySeatQty == 1) {
					seat = TextUtils.isEmpty(model.ticket.mThirdPartySeatFrom) ? "-" : model.ticket.mThirdPartySeatFrom;
				} else if (model.ticket.mThirdPartySeatQty > 1) {
					seat = model.ticket.mThirdPartySeatFrom + "-" + model.ticket.mThirdPartySeatThru;
				}
			} else if (model.ticket.mSeatLabel != null && model.ticket.mSeatLabel.length() != 0 && !"GA".equalsIgnoreCase(model.ticket.mSeatType)) {
				seat = model.ticket.mSeatLabel;
			}

			getView().displaySuperBowlTicket(
					section,
					row,
					seat,
					model.ticket.getDelivery());
		} else {
			// vipText is used only when both the posting and the transfer status are AVAILABLE or
			// NOT AVAILABLE. Otherwise the heading is the type description, then the type, then
			// "".
			getView().displayTicketHeading(
					model.ticket.vipText != null &&
							model.ticket.vipText.length() > 0 &&
							("AVAILABLE".equalsIgnoreCase(model.ticket.mPostingStatus) ||
									"NOT AVAILABLE".equalsIgnoreCase(model.ticket.mPostingStatus)) &&
							("AVAILABLE".equalsIgnoreCase(model.ticket.mTransferStatus) ||
									"NOT AVAILABLE".equalsIgnoreCase(model.ticket.mTransferStatus)) ? model.ticket.vipText :
							model.ticket.mTicketTypeDescription != null && model.ticket.mTicketTypeDescription.length() > 0
									? model.ticket.mTicketTypeDescription :
									model.ticket.mTicketType != null && model.ticket.mTicketType.length() > 0
											? model.ticket.mTicketType :
											""
			);

			displayBarcode(isRetry);

			TMXSeatData seatData = this.map(model.ticket.mSeatAttributes);
			// A non-null but empty attribute list still yields seat data, with no restrictions.
			if (seatData != null && seatData.getSeatRestrictions() != null) {
				getView().displaySeatRestrictions(seatData.getSeatRestrictions());
			}


			TMXCustomerData customerData = this.map(model.ticket.mFanInfo);

			if (customerData != null) {
				if (customerData.getCustomerReferenceNumber() != null) {
					getView().displayCustomerReferenceNumber(customerData.getCustomerReferenceNumber());
				}

				if (customerData.getCustomerDisplayName() != null) {
					getView().displayCustomerName(customerData.getCustomerDisplayName().getDisplayName());
				}
			}
		}
		getView().showProgress(false);

		// Shown after both layouts, once progress is hidden.
		if (!TextUtils.isEmpty(model.ticket.getEntryGate())) {
			getView().displayEntryGate(model.ticket.getEntryGate());
		}

		getView().displaySeatSupressionViews(seatSuppression.invoke());
	}

	private TMXSeatData map(List<TmxEventTicketsResponseBody.SeatAttributes> seatAttributes) {
		if (seatAttributes != null) {
			ArrayList<TMXSeatData.SeatRestriction> seatRestrictions = new ArrayList<>();
			// Each attribute becomes one restriction, and empty or null labels and values become
			// "".
			for (TmxEventTicketsResponseBody.SeatAttributes seatAttribute : seatAttributes) {
				String label = !TextUtils.isEmpty(seatAttribute.label) ? seatAttribute.label : "";
				String value = !TextUtils.isEmpty(seatAttribute.value) ? seatAttribute.value : "";
				TMXSeatData.SeatRestriction seatRestriction = new TMXSeatData.SeatRestriction(label, value);
				seatRestrictions.add(seatRestriction);
			}

			return new TMXSeatData(seatRestrictions);
		}
		return null;
	}

	/**
	 * The fan id becomes the customer reference number, and the title and names form the display
	 * name.
	 */
	private TMXCustomerData map(TmxEventTicketsResponseBody.FanInfo fanInfo) {
		if (fanInfo != null) {
			return
					new TMXCustomerData(
							fanInfo.id,
							new TMXCustomerData.CustomerDisplayName(
									fanInfo.title,
									fanInfo.firstName,
									fanInfo.lastName
							)
					);
		} else {
			return null;
		}

	}

	@Override
	public String getTicketId() {

		return model.ticket.mTicketId;
	}

	@Override
	public String getEventId() {

		return model.ticket.mEventId;
	}
}
