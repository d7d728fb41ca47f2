/*
 * Runs the flash-seats ticket screen for one order. It shows a seat summary, a user name and
 * sell/transfer buttons, and keeps a mobile barcode image refreshed on a repeating countdown. The
 * constructor loads the order and seeds the member and mobile ids used for the barcode.
 * onAttachView fills the view, requests the first barcode and starts the timer, and detachView
 * cancels it. Each timer finish renders a new barcode from the stored ids. A refresh click asks
 * LoginRepository for the account's current ids, stores them, redraws the barcode and restarts the
 * countdown. Images are built on a background thread and delivered on the main thread.
 */
package com.belrelia.sdk.ui.presentation.tickets.presenters;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.entities.plain.FlashSeatsMember;
import com.belrelia.sdk.core.enums.flashseats.FSTicketState;
import com.belrelia.sdk.core.exceptions.FlashSeatsAccountException;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.core.models.GsonTicketSeatComparator;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.core.models.flashseats.Ticket;
import com.belrelia.sdk.core.repositories.OrdersRepository;
import com.belrelia.sdk.core.repositories.login.LoginRepository;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.presentation.BasePresenter;
import com.belrelia.sdk.ui.presentation.tickets.FsTicketsMvpView;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FsTicketsPresenter extends BasePresenter<FsTicketsMvpView> {

	/**
	 * Counter value shown at attach. The timer runs one second longer, 60000 ms at 1000 ms ticks,
	 * and each tick shows the remaining milliseconds divided by 1000 and truncated.
	 */
	public static final int BARCODE_UPDATE_TIME_SEC = 59;
	private int secsToUpdate = BARCODE_UPDATE_TIME_SEC;

	private GsonOrder order;
	private CountDownTimer barcodeCountDownTimer;
	private String TAG = "FsTicketsPresenter";
	private LoginRepository loginRepository;
	/**
	 * Ids used for every barcode render. They are seeded from the order, replaced after a
	 * successful account refresh and read by each timer finish, and stay 0 when the order was not
	 * found.
	 */
	private long barcodeMemberId;
	private long barcodeMobileId;

	public FsTicketsPresenter(String orderId) {
		loginRepository = LoginRepository.getInstance();

		OrdersRepository ordersRepository = new OrdersRepository();
		order = ordersRepository.getOrder(orderId);
		if (order != null) {
			barcodeMemberId = order.getMemberId();
			barcodeMobileId = order.getMobileId();
		}
		barcodeCountDownTimer = new CountDownTimer(BARCODE_UPDATE_TIME_SEC * 1000 + 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				if (isViewAttached()) {
					getMvpView().updateCounter((int) (millisUntilFinished / 1000));
				}
			}

			@Override
			public void onFinish() {
				if (isViewAttached()) {
					updateBarcode(barcodeMemberId, barcodeMobileId);
					// Restarting in onFinish makes the timer loop while a view is attached;
					// attaching a view starts it again.
					start();
				}
			}
		};
	}

	@Override
	public void onAttachView(FsTicketsMvpView view) {
		super.onAttachView(view);

		if (isViewAttached()) {
			if (order != null) {
				getMvpView().setOrder(order);

				setUpUserName();

				// Sell is hidden when the product has nothing to sell or nothing left to redeem.
				// Transfer follows the same rule with its own check.
				if (!(order.getFirstProduct().hasTicketsToSell()) || order.getFirstProduct().hasNoTicketsToRedeem()) {
					getMvpView().hideSellButton();
				}
				if (!(order.getFirstProduct().hasTicketsToTransfer()) || order.getFirstProduct().hasNoTicketsToRedeem()) {
					getMvpView().hideTransferButton();
				}

				// Transfer is also hidden unless the flash-seats copy of the order, looked up by
				// order number, has an Available ticket that allows transfer. A missing copy hides
				// it.
				boolean canTransfer = false;
				Order fsOrder = UserManager.getInstance().getOrder(order.getOrderNumber());
				if (fsOrder != null) {
					for (Ticket ticket : fsOrder.getTickets(FSTicketState.Available)) {
						if (ticket.isCanTransfer()) {
							canTransfer = true;
							break;
						}
					}
				}

				if (!canTransfer && isViewAttached()) {
					getMvpView().hideTransferButton();
				}

				updateSeatsInfo();
				updateBarcode(barcodeMemberId, barcodeMobileId);
				getMvpView().updateCounter(secsToUpdate);
			}
		}
		// The timer starts even with a null order or no view. Its callbacks then do nothing, and
		// because onFinish restarts only with a view, it stops after one run.
		barcodeCountDownTimer.start();
	}

	/**
	 * The countdown stops with the view; attaching a view starts it again.
	 */
	@Override
	public void detachView() {
		barcodeCountDownTimer.cancel();
		super.detachView();
	}

	private void setUpUserName() {
		String name = null;
		// Non-US regions show the stored first and last name joined by a space. The US region
		// passes null to the view.
		if (!order.getRegionId().equals(LocalesRepository.RegionData.US.getRegionId())) {
			name = String.format("%s %s", UserPreference.getInstance().getFirstName(), UserPreference.getInstance().getLastName());
		}
		if (isViewAttached()) {
			getMvpView().setUserName(name);
		}
	}

	private void updateBarcode(final long memberId, final long mobileId) {
		// The handler posts the result back to the main thread for the view. Each call renders the
		// image, with 400 as its first argument, on a new thread.
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap b = null;
				try {
					b = UserManager.getInstance().getMobileIdImage(400, memberId, mobileId);
				} catch (WriterException e) {
					Log.e(TAG, e.toString());
				} catch (FlashSeatsAccountException e) {
					Log.e(TAG, e.toString());
				}

				final Bitmap finalB = b;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (finalB != null) {
							if (isViewAttached()) {
								getMvpView().displayBarcode(finalB);
							}
						} else {
							if (isViewAttached()) {
								getMvpView().showBarcodeErrorMessage();
							}
						}
					}
				});
			}
		}).start();
	}

	private void updateUserId() {
		List<FlashSeatsInfo> accounts = new ArrayList<>();

		// Sends one account built from the order's ids, the current user's token and the order's
		// region, and asks the repository for the matching flash-seats members.
		FlashSeatsInfo oldAccount = new FlashSeatsInfo(order.getMemberId(), order.getMobileId());
		oldAccount.setToken(UserManager.getInstance().getUser().getToken());
		oldAccount.setRegionId(order.getRegionId());
		accounts.add(oldAccount);

		loginRepository.getFsAccounts(accounts, new LoginRepository.FlashseatsAccountsListener() {
			@Override
			public void onError(Throwable t) {
				if (isViewAttached()) {
					getMvpView().showBarcodeErrorMessage();
				}
			}

			@Override
			public void onSuccess(List<FlashSeatsMember> flashSeatsMembers) {
				long mobileId;
				long memberId;
				// The first returned member supplies the new ids. An empty or null list falls back
				// to the order's own ids.
				if (flashSeatsMembers != null && flashSeatsMembers.size() > 0) {
					mobileId = flashSeatsMembers.get(0).getMobileId();
					memberId = flashSeatsMembers.get(0).getMemberId();
				} else {
					mobileId = order.getMobileId();
					memberId = order.getMemberId();
				}

				barcodeMemberId = memberId;
				barcodeMobileId = mobileId;
				if (isViewAttached()) {
					updateBarcode(memberId, mobileId);
					getMvpView().showBarcodeSuccessMessage();
				}
				// Cancelling and then starting resets the countdown to full length, so the next
				// automatic refresh comes a full period after this manual one.
				barcodeCountDownTimer.cancel();
				barcodeCountDownTimer.start();
			}
		});
	}


	private void updateSeatsInfo() {
		if (isViewAttached() && order != null) {
			List<GsonTicket> tickets = order.getFirstProduct().getMyEventsFilteredTickets();
			String sectionText = getSectionText(tickets);
			String rowText = getRowText(tickets);
			String seatText = getSeatsText(tickets);
			// Price-code mode needs one or two tickets and a non-null seat text. Two tickets in
			// different rows give null and fall back to simple mode. An empty list gets seat text
			// "-" but still goes to simple mode with a count of 0.
			boolean isSinglePriceCodeMode = !tickets.isEmpty() && tickets.size() <= 2 && seatText != null;
			if (isSinglePriceCodeMode) {
				setUpPriceCodes(tickets.get(0));
				getMvpView().setPriceCodeMode(sectionText, rowText, seatText);
			} else {
				getMvpView().setSimpleMode(sectionText, rowText, tickets.size());
			}
		}
	}

	/**
	 * Returns the shared section, or the split-sections label as soon as one differs, for example
	 * "101", "101", "102". An empty accumulated value skips the comparison, so an empty first
	 * section is simply replaced by the next one.
	 */
	private String getSectionText(List<GsonTicket> tickets) {
		String section = "";
		for (GsonTicket t : tickets) {
			String tmp = t.getSeatSection();
			if (!TextUtils.isEmpty(section) && !section.equals(tmp)) {
				return getMvpView().getString(R.string.split_sections);
			}
			section = tmp;
		}
		return section;
	}

	/**
	 * Same rule as getSectionText applied to rows, returning the "multiple" label once two differ.
	 */
	private String getRowText(List<GsonTicket> tickets) {
		String row = "";
		for (GsonTicket t : tickets) {
			String tmp = t.getSeatRow();
			if (!TextUtils.isEmpty(row) && !row.equals(tmp)) {
				return getMvpView().getString(R.string.multiple);
			}
			row = tmp;
		}
		return row;
	}

	private String getSeatsText(List<GsonTicket> tickets) {
		// Sorts the caller's list in place, so setUpPriceCodes later receives the first ticket in
		// seat order. One ticket gives its seat number. Two tickets in the same row give a pair
		// such as "4,5", and two in different rows give null. Zero, or three or more, give "-".
		Collections.sort(tickets, new GsonTicketSeatComparator());
		if (tickets.size() == 1) {
			return tickets.get(0).getSeatNumber();
		}

		if (tickets.size() == 2) {
			if (tickets.get(0).getSeatRow().equals(tickets.get(1).getSeatRow())) {
				return String.format("%s,%s", tickets.get(0).getSeatNumber(), tickets.get(1).getSeatNumber());
			}
		} else {
			return "-";
		}

		return null;
	}

	private void setUpPriceCodes(GsonTicket ticket) {
		if (isViewAttached()) {
			FsTicketsMvpView view = getMvpView();
			String priceCode = ticket.getPriceCodeDescription();
			boolean boldPart = priceCode != null && priceCode.toLowerCase().contains("vip");

			view.setPriceCode(priceCode, boldPart);
			view.setNeighborhood(ticket.getNeighborhood());
			view.setSeatsInfo(ticket.getExternalSeatInfo2());
		}
	}

	public void onTransterClick() {
		if (isViewAttached() && order != null) {
			getMvpView().goToTransferScreen(order.getOrderNumber(), order.getUniqueOrderId(), order.getMemberId());
		}
	}

	public void onTicketsClick() {
		if (isViewAttached() && order != null) {
			getMvpView().goToTicketsScreen(order.getUniqueOrderId());
		}
	}

	public void onSellClick() {
		if (isViewAttached()) {
			getMvpView().showValidBankAccountMessage();
		}
	}

	public void onBankAccountConfirmed() {
		if (isViewAttached() && order != null) {
			getMvpView().goToSellScreen(order.getOrderNumber(), order.getUniqueOrderId(), order.getMemberId());
		}
	}

	public void onRefreshClick() {
		updateUserId();
	}

	public void onSeeMoreClick() {
		if (isViewAttached()) {
			getMvpView().goToTicketsScreen(order.getUniqueOrderId());
		}
	}
}
