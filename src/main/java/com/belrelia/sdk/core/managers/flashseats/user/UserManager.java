package com.belrelia.sdk.core.managers.flashseats.user;

import android.graphics.Bitmap;

import com.belrelia.sdk.core.AXSSDK;
import com.belrelia.sdk.core.entities.network.responses.GsonOrder;
import com.belrelia.sdk.core.entities.network.responses.GsonTicket;
import com.belrelia.sdk.core.exceptions.FlashSeatsAccountException;
import com.belrelia.sdk.core.managers.CacheManager;
import com.belrelia.sdk.core.models.flashseats.Order;
import com.belrelia.sdk.core.models.flashseats.Ticket;
import com.belrelia.sdk.core.models.flashseats.TicketListing;
import com.belrelia.sdk.core.models.flashseats.User;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The older screens' Flash Seats side: the members linked to the user (kept by the user
 * repository), their mobile ID codes, the orders and seats fetched (as Flash Seats orders) and
 * the listings the user made.
 */
public class UserManager {
    private static UserManager instance;

    private final Map<Long, TicketListing> listings = new HashMap<>();

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /** The member the user signed in as. */
    public User getUser() {
        return AXSSDK.getUser().getDefaultFlashUser();
    }

    /** The linked member [memberId] (null when not linked). */
    public User getUser(long memberId) {
        for (User user : getUsers()) {
            if (user.getMemberId() == memberId) return user;
        }
        return null;
    }

    public User[] getUsers() {
        List<User> users = AXSSDK.getUser().getLinkedFlashUsers();
        return users != null ? users.toArray(new User[0]) : new User[0];
    }

    public void saveUser(User user) {
        AXSSDK.getUser().saveDefaultFlashUser(user);
    }

    public void saveUsers(User[] users) {
        AXSSDK.getUser().saveLinkedFlashUsers(java.util.Arrays.asList(users));
    }

    /**
     * The mobile ID code of the linked member [memberId], [size] pixels square (null when it can't
     * be drawn); a member not linked to the user has none.
     */
    public Bitmap getMobileIdImage(int size, long memberId, long mobileId) throws WriterException, FlashSeatsAccountException {
        if (getUser(memberId) == null) {
            throw new FlashSeatsAccountException(mobileId, memberId);
        }
        Bitmap code = AXSSDK.INSTANCE.getBarcode().generateMobileIdQR(memberId, mobileId);
        return code != null ? Bitmap.createScaledBitmap(code, size, size, false) : null;
    }

    /** The fetched order [orderNumber] as a Flash Seats order (null when not fetched). */
    public Order getOrder(String orderNumber) {
        GsonOrder order = CacheManager.getInstance().getOrder(orderNumber);
        return order != null ? new Order(order) : null;
    }

    /** The Flash Seats order [orderId] of the member [memberId] (null when not fetched). */
    public Order getOrder(String orderId, long memberId) {
        return com.belrelia.sdk.core.managers.flashseats.CacheManager.getInstance().getOrder(orderId, memberId);
    }

    public List<Ticket> getTickets(ArrayList<String> ticketIds) {
        List<Ticket> tickets = new ArrayList<>();
        for (GsonTicket ticket : CacheManager.getInstance().getTickets(ticketIds)) {
            tickets.add(new Ticket(ticket));
        }
        return tickets;
    }

    public synchronized List<TicketListing> getListings(List<Long> listingIds) {
        List<TicketListing> found = new ArrayList<>();
        for (Long id : listingIds) {
            TicketListing listing = listings.get(id);
            if (listing != null) found.add(listing);
        }
        return found;
    }

    public synchronized void saveListings(List<TicketListing> saved) {
        for (TicketListing listing : saved) {
            listings.put(listing.getListingId(), listing);
        }
    }
}
