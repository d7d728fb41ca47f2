/*
 * Links accounts after login. It fetches the accounts for the given info list through the login
 * repository and stores every returned account as a user. It then picks one account and saves its
 * token and user record as the current one. The pick prefers a matching email in the current
 * region, then any account in that region, then the first in the list. The listener receives the
 * picked account, or null when the list is empty.
 */
package com.belrelia.sdk.core.models;

import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;
import com.belrelia.sdk.core.entities.plain.FlashSeatsMember;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;
import com.belrelia.sdk.core.models.flashseats.User;
import com.belrelia.sdk.core.repositories.login.LoginRepository;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class FsAccountLinker {
    private LoginRepository repository;
    /**
     * Supplies the current region id that accounts are matched against.
     */
    private LocalesRepository localesRepository = new LocalesRepository();

    public FsAccountLinker(LoginRepository repository) {
        this.repository = repository;
    }

    /**
     * Stores the account's token and names through the repository, with member and mobile ids
     * turned into strings, then saves it as a user.
     */
    private void saveFsAccount(FlashSeatsMember fsMember) {
        repository.saveFsToken(fsMember.getFirstName(), fsMember.getLastName(), String.valueOf(fsMember.getMemberId())
                , String.valueOf(fsMember.getMobileId()), fsMember.getToken());
        UserManager.getInstance().saveUser(mapFsMemberToUser(fsMember));
    }

    /**
     * Copies contact, identity, token and region fields one by one into a new User.
     */
    private User mapFsMemberToUser(FlashSeatsMember fsMember) {
        User user = new User();
        user.setEmail(fsMember.getEmail());
        user.setMobileId(fsMember.getMobileId());
        user.setMemberId(fsMember.getMemberId());
        user.setToken(fsMember.getToken());
        user.setFirstName(fsMember.getFirstName());
        user.setLastName(fsMember.getLastName());
        user.setRegionId(fsMember.getRegionId());
        return user;
    }

    /**
     * Results arrive asynchronously through the repository callback; errors are passed to the
     * listener unchanged.
     */
    public void fetchAccounts(List<FlashSeatsInfo> flashSeatsInfoList, final FlashseatsAccountLinkerListener listener) {
        repository.getFsAccounts(flashSeatsInfoList, new LoginRepository.FlashseatsAccountsListener() {
            @Override
            public void onSuccess(List<FlashSeatsMember> response) {
                // All accounts are saved before the pick, so the picked one is saved a second time
                // by saveFsAccount.
                saveAllAccounts(response);
                FlashSeatsMember suitableFSMember = getSuitableFSMember(response);
                if (suitableFSMember != null)
                    saveFsAccount(suitableFSMember);
                // Called even when no account was picked, so the listener must accept null.
                listener.onSuccess(suitableFSMember);
            }

            @Override
            public void onError(Throwable t) {
                listener.onError(t);
            }
        });
    }

    /**
     * Maps each member in list order into an array and saves them in one call; an empty list saves
     * an empty array.
     */
    private void saveAllAccounts(List<FlashSeatsMember> response) {
        User[] users = new User[response.size()];
        for (int i = 0; i < response.size(); i++) {
            users[i] = mapFsMemberToUser(response.get(i));
        }
        UserManager.getInstance().saveUsers(users);
    }

    /**
     * The first two loops do not stop at a hit, so the last matching member wins. Example: stored
     * email y, current region 1, members A(x, region 1) and B(y, region 2). Pass one rejects B for
     * its region, pass two picks A.
     */
    private FlashSeatsMember getSuitableFSMember(List<FlashSeatsMember> flashSeatsMembers) {
        FlashSeatsMember returnFlashSeatsMember = null;

        // With no stored email, the email pass is skipped.
        String email = UserPreference.getInstance().getEmail();
        if (email != null) {
            for (FlashSeatsMember flashSeatsMember : flashSeatsMembers) {
                if (email.equals(flashSeatsMember.getEmail())) {
                    // A member with a null region never matches.
                    if (flashSeatsMember.getRegionId() != null && flashSeatsMember.getRegionId().equals(localesRepository.getRegionId())) {
                        returnFlashSeatsMember = flashSeatsMember;
                    }
                }
            }
        }

        if (returnFlashSeatsMember == null && !flashSeatsMembers.isEmpty()) {
            for (FlashSeatsMember flashSeatsMember : flashSeatsMembers) {
                if (flashSeatsMember.getRegionId() != null && flashSeatsMember.getRegionId().equals(localesRepository.getRegionId())) {
                    returnFlashSeatsMember = flashSeatsMember;
                }
            }
        }

        // Fallback used when no member is in the current region.
        if (returnFlashSeatsMember == null && !flashSeatsMembers.isEmpty()) {
            returnFlashSeatsMember = flashSeatsMembers.get(0);
        }

        return returnFlashSeatsMember;
    }

    @SuppressWarnings("WeakerAccess")
    public interface FlashseatsAccountLinkerListener {
        void onSuccess(FlashSeatsMember merged);

        void onError(Throwable e);
    }
}
