/*
 * Caches the member details fetched through the sign-in SDK and derives ids, terms of use and
 * account-switch state from them. requestUserInfo runs updateUserInfo on a worker thread to fill
 * memberInfo; getMemberInfoFromStorage then maps it to a MemberInfo for one backend and, as a side
 * effect, rebuilds relatedAccounts, which getRelatedAccounts, findRelatedAccount, isDefaultAccount
 * and the re-switch logic rely on. A "member id dirty" flag, persisted in SharedPreferences,
 * records an account switch that must be repeated; checkAccountSwitchingErrors sets it,
 * regetMemberInfoIfDirty acts on it when online, and doSwitchAccount sets it again when offline.
 * The id getters lock on the instance.
 */
package com.dranotix.tickets.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import androidx.core.util.Consumer;

import com.dranotix.authenticationsdk.TMAuthentication;
import com.dranotix.authenticationsdk.TMMemberInfo;
import com.dranotix.tickets.network.TmxNetworkUtil;
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton;
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.DetailsMapper;
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.MemberInfoUpdaterWithAuthSDK;
import com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge.UserInfoUpdater;
import com.dranotix.tickets.util.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserInfoManager class for getting user info.
 */
public final class UserInfoManager implements UserInfoUpdater {

    private static final String TAG = "UserInfoManager";

    public final Context appContext;

    /**
     * Mirrored in member_id_is_dirty_file.dat so a pending switch survives a restart; reads and
     * writes also lock on the instance.
     */
    public volatile boolean memberIdDirty;
    /**
     * Held only in memory; it starts false on each launch.
     */
    public volatile boolean termsOfUseRequested;

    public static UserInfoManager instance = null;
    public final MemberInfoUpdaterWithAuthSDK memberInfoUpdater = new MemberInfoUpdaterWithAuthSDK();
    /**
     * Null until an update succeeds; each derived getter returns "" while it is null.
     */
    public TMMemberInfo memberInfo;
    /**
     * Written only by getMemberInfoFromStorage, which sets it to null first and fills it only for
     * a non-HOST backend whose details include an archtics member.
     */
    public List<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount> relatedAccounts;

    /**
     * Restores the persisted dirty flag, defaulting to false when never written.
     */
    public UserInfoManager(Context aContext) {
        appContext = aContext.getApplicationContext();
        SharedPreferences memberIdDirtySharedPrefs = appContext.getSharedPreferences("member_id_is_dirty_file.dat", Context.MODE_PRIVATE);
        memberIdDirty = memberIdDirtySharedPrefs.getBoolean("member_id_is_dirty", false);
    }

    public static synchronized UserInfoManager getInstance(Context aContext) {
        if (instance == null) {
            instance = new UserInfoManager(aContext.getApplicationContext());
        }
        return instance;
    }

    /**
     * Member id taken from the archtics, host or mfx member, in that order
     * @return member id or an empty string
     * */
    public synchronized String getMemberId() {
        // Archtics id wins over host id, which wins over the mfx system user id; for example, an
        // archtics member whose id is null plus a host member with id H1 yields H1.
        if (memberInfo == null) {
            return "";
        } else {
            if (memberInfo.getArchticsMember() != null && memberInfo.getArchticsMember().getMemberId() != null) {
                return memberInfo.getArchticsMember().getMemberId();
            } else if (memberInfo.getHostMember() != null && memberInfo.getHostMember().getMemberId() != null) {
                return memberInfo.getHostMember().getMemberId();
            } else if (memberInfo.getMfxMember() != null && memberInfo.getMfxMember().getSystemUserId() != null){
                return memberInfo.getMfxMember().getSystemUserId();
            } else {
                return "";
            }

        }
    }

    /**
     * Only the archtics member carries terms of use; host and mfx details never supply them.
     */
    public synchronized String getTermsOfUse() {
        if (memberInfo == null) {
            return "";
        } else {
            if (memberInfo.getArchticsMember() != null && memberInfo.getArchticsMember().getTermsOfUse() != null) {
                return memberInfo.getArchticsMember().getTermsOfUse();
            } else {
                return "";
            }
        }
    }

    public synchronized String getTermsOfUseVersion() {
        if (memberInfo == null) {
            return "";
        } else {
            if (memberInfo.getArchticsMember() != null && memberInfo.getArchticsMember().getTermsOfUseVersion() != null) {
                return memberInfo.getArchticsMember().getTermsOfUseVersion();
            } else {
                return "";
            }
        }
    }

    /**
     * Splits on a literal dot: a three-part token such as a.b.c yields its middle part b,
     * unchanged, while a.b or a token with no dot is returned whole.
     */
    public static String getArchticsAccountId(String idToken) {
        if (TextUtils.isEmpty(idToken)) return "";
        String[] parts = idToken.split("\\.");
        if (parts.length == 3) return parts[1];
        else                   return idToken;

    }

    public List<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount> getRelatedAccounts() {
        // Returns null while account switching is off in ConfigManager, even when a list is
        // cached.
        return ConfigManager.getInstance(appContext).isAccountSwitchEnabled() ? relatedAccounts : null;
    }

    @Deprecated
    public boolean hasRelatedAccounts() {
        // True only for two or more accounts, and unlike getRelatedAccounts this ignores the
        // account-switch setting.
        return !(relatedAccounts == null || relatedAccounts.size() <= 1);
    }

    /**
     * grabs GlobalId from member info collection
     * @return global user id string
     */
    public synchronized String getGlobalUserId() {
        // Host first, then mfx; the archtics member is never consulted here.
        if (memberInfo == null) {
            return "";
        } else {
            if (memberInfo.getHostMember() != null && memberInfo.getHostMember().getGlobalUserId() != null) {
                return memberInfo.getHostMember().getGlobalUserId();
            } else if (memberInfo.getMfxMember() != null && memberInfo.getMfxMember().getGlobalUserId() != null) {
                return memberInfo.getMfxMember().getGlobalUserId();
            } else {
                return "";
            }
        }
    }

    public TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount findRelatedAccount(String memberId) {
        // Returns the first account whose id equals memberId; a null memberId never matches.
        if (relatedAccounts == null || relatedAccounts.size() == 0)
            return null;

        for (TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount account : relatedAccounts) {
            if (account.mMemberId != null && account.mMemberId.equals(memberId)) {
                return account;
            }
        }
        return null;
    }

    public final void markMemberIdDirty() {
        // The flag is set under the lock, then written with apply(), which saves to disk
        // asynchronously.
        synchronized (this) {
            memberIdDirty = true;
        }
        SharedPreferences memberIdDirtySharedPrefs = appContext.getSharedPreferences("member_id_is_dirty_file.dat", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = memberIdDirtySharedPrefs.edit();
        editor.putBoolean("member_id_is_dirty", memberIdDirty);
        editor.apply();
    }

    public boolean isMemberIdDirty() {
        synchronized (this) {
            return memberIdDirty;
        }
    }

    public boolean isTermOfUseRequested() {
        return termsOfUseRequested;
    }

    public void cancelTermsOfUseRequest() { termsOfUseRequested = false; }

    public void requestTermsOfUse() {
        termsOfUseRequested = true;
    }

    /**
     * Checks the response text for "session integrity" sub-string in any of the 'errors[].description' fields
     * @param responseText response body to check
     * @return true if such an error was found
     */
    public boolean checkAccountSwitchingErrors(String responseText) {
        // A body such as {"errors":[{"description":"lost session integrity"}]} returns true; the
        // match is case sensitive, and a body that is not JSON or has no matching entry returns
        // false.
        try {
            JSONObject responseObject = new JSONObject(responseText);
            boolean found = false;
            if (responseObject.has("errors")) {
                if (!found) {
                    JSONArray errors = responseObject.optJSONArray("errors");
                    // optJSONArray yields null when "errors" is not an array, and optJSONObject
                    // yields null for non-object entries; both are skipped.
                    for(int i=0;errors != null && i<errors.length();i++) {
                        JSONObject errorObject = errors.optJSONObject(i);
                        String description = errorObject == null ? "" : errorObject.optString("description");
                        if (description.contains("session integrity")) {
                            found = true;
                            break;
                        }
                    }
                }
                // On a match the flag is persisted before the re-fetch, so if the device is
                // offline the switch is retried by a later regetMemberInfoIfDirty call.
                if(found) {
                    markMemberIdDirty();
                    regetMemberInfoIfDirty();
                    return true;
                }
            }
        } catch (JSONException e) {
            // skip this part
            Log.e(TAG, "checkAccountSwitchingErrors: not valid JSON in response - skipping");
        }
        return false;
    }
    /**
     * Re-requests userInfo if flag 'member-id-is-dirty' was set,
     * and when switching account, connectivity may cause failure,
     * then boolean 'memberIdDirty' was set to 'true', and MUST
     * be sent when connection will be available.
     */
    public boolean regetMemberInfoIfDirty() {
        // When offline the flag is left untouched and false is returned.
        if (isMemberIdDirty() && TmxNetworkUtil.isDeviceConnected()) {
            String memberId = "";
            Log.d(TAG, "Had been dirty - re-request userInfo");
            synchronized (this) {
                // The target id is the first related account marked mIsDefault; with no related
                // accounts, or none marked default, the current member id is used.
                if (relatedAccounts==null || relatedAccounts.size()==0) {
                    memberId = getMemberId();
                } else {
                    boolean defaultFound = false;
                    for (TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount account : relatedAccounts) {
                        if (account.mIsDefault) {
                            memberId = account.mMemberId;
                            defaultFound = true;
                            break;
                        }
                    }
                    if (!defaultFound) {
                        memberId = getMemberId();
                    }
                }
            }
            // Runs outside the lock; true means a switch was started, not that it succeeded.
            doSwitchAccount(memberId, null);
            return true;
        }
        return false;
    }

    public void doSwitchAccount(String memberId, CompletionCallback completionCallback) {
        Log.d(TAG, "SWITCH TO:" + memberId);
        // The callback is told the switch succeeded before connectivity is checked.
        if (completionCallback != null) {
            completionCallback.onCompletion(true, null);
        }
        // When offline the flag is set again and listeners are notified with a null method.
        if (!TmxNetworkUtil.isDeviceConnected()) {
            markMemberIdDirty(); 

            //////////////////// Notify Tmx Login Listeners /////////////////////////////
            TmxLoginNotifier.getInstance().notifyLoginListeners(null);
        }
    }

    /** Updates the stored member details using the given authentication.
     *
     * @param authentication instance of {@link TMAuthentication}.
     * @return updated instance of {@link TMMemberInfo}.
     */
    @Override
    public TMMemberInfo updateUserInfo(TMAuthentication authentication) {
        // Replaces the cached details with whatever the updater returns, including null.
        memberInfo = memberInfoUpdater.updateMemberDetails(authentication);
        return memberInfo;
    }

    @Override
    public TMMemberInfo updateUserInfoByMemberId(TMAuthentication authentication, String memberId) {
        memberInfo = memberInfoUpdater.updateMemberDetailsByMemberId(authentication, memberId);
        return memberInfo;
    }

    /**
     * Fetches the member's details through the sign-in SDK off the main thread, then tells the
     * consumer on the main thread whether they came (never without the SDK's authentication).
     */
    public void requestUserInfo(TMLoginApi.BackendName backendName, Consumer<Boolean> consumer) {
        // Without the SDK's authentication the consumer still gets false, posted to the main
        // thread rather than called inline.
        final TMAuthentication authentication = TicketsSDKSingleton.getTMAuthentication();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        if (authentication == null) {
            mainHandler.post(() -> consumer.accept(false));
            return;
        }
        // A new thread per call; a null result or any exception counts as false, and the consumer
        // is called exactly once, on the main thread.
        new Thread(() -> {
            boolean fetched;
            try {
                fetched = updateUserInfo(authentication) != null;
            } catch (Exception e) {
                fetched = false;
            }
            final boolean result = fetched;
            mainHandler.post(() -> consumer.accept(result));
        }).start();
    }

    public boolean isDefaultAccount() {
        // Fewer than two related accounts, or no member id, counts as the default account.
        if (relatedAccounts == null || relatedAccounts.size() < 2)
            return true;

        if (TextUtils.isEmpty(getMemberId()))
            return true;

        // For accounts A (default) and B with current member B, no default entry matches and false
        // is returned.
        for (TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount account : relatedAccounts) {
            if (getMemberId().equals(account.mMemberId)) {
                if (account.mIsDefault)
                    return true;
            }
        }
        return false;
    }

    public MemberInfo getMemberInfoFromStorage(TMLoginApi.BackendName backend) {
        if (memberInfo == null)
            return null;
        else {
            // Cleared on every call, so a HOST lookup leaves related accounts empty until a
            // non-HOST lookup runs again.
            relatedAccounts = null;
            DetailsMapper detailsMapper = new DetailsMapper();
            if (backend == TMLoginApi.BackendName.HOST) {
                ConfigManager configMgr = ConfigManager.getInstance(appContext);
                // When ConfigManager reports isLorriLin, the HOST lookup uses the LorriLin member
                // in place of the host member; either way it is null if that member is absent.
                if (configMgr.isLorriLin()) {
                    return memberInfo.getLorriLinMember() != null ? detailsMapper.toLorriLinMemberInfo(memberInfo.getLorriLinMember()) : null;
                } else {
                    return memberInfo.getHostMember() != null ? detailsMapper.toHostMemberInfo(memberInfo.getHostMember()) : null;
                }

            } else {
                if (memberInfo.getArchticsMember() != null) {
                    // The related accounts and the returned details both come from the same
                    // archtics member.
                    relatedAccounts = detailsMapper.toMemberRelatedAccounts(memberInfo.getArchticsMember().getMemberRelatedAccounts());
                    return detailsMapper.toArchticsMemberInfo(memberInfo.getArchticsMember());
                } else {
                    return null;
                }
            }
        }
    }

     /**
      * Holds one backend's member details; the name, address and contact fields are final, while
      * email, ids, permission flags and countries can change.
      */
     public static class MemberInfo {
        public final String name;
        public final String firstName;
        public final String lastName;
        public final String postCode;
        public final String preferredLanguage;
        public final String hmacId;
        public final String phone;
        public String email;
        public String localId;
        public String globalId;
        public boolean resellAllowed;
        public boolean transferAllowed;
        public boolean renderAllowed;
        public boolean touAcceptanceRequired;
        public boolean doNotSell;
        public TmxAccountDetailsResponseBody.TmxHostMemberInfo.Country hostCountry;
        public TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.Country archticsCountry;

        public MemberInfo() {
            // Every string starts empty, every flag false and both countries null.
            name = firstName = lastName = email = postCode = preferredLanguage = localId = globalId = hmacId = phone = "";
        }

        public MemberInfo(MemberInfo other) {
            // Copies field by field; the two Country objects are shared with the source, not
            // duplicated.
            this(other.name, other.firstName, other.lastName, other.email, other.phone, other.postCode, other.preferredLanguage, other.localId, other.globalId, other.hmacId,
                other.resellAllowed, other.transferAllowed, other.renderAllowed,
                other.touAcceptanceRequired, other.doNotSell,
                other.hostCountry, other.archticsCountry);
        }

        /**
         * The email comes before the phone in this parameter list, so callers must keep that
         * order.
         */
        public MemberInfo(String aName, String aFirstName, String aLastName, String anEmail, String aPhone, String
                             aPostCode, String aPreferredLanguage, String aLocalId, String aGlobalId,
                             String aHmacId, boolean aResellAllowed, boolean aTransferAllowed,
                             boolean aRenderAllowed, boolean aTouAcceptanceRequired, boolean aDoNotSell,
                             TmxAccountDetailsResponseBody.TmxHostMemberInfo.Country aHostCountry,
                             TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.Country anArticsCountry) {
            name = aName;
            firstName = aFirstName;
            lastName = aLastName;
            email = anEmail;
            postCode = aPostCode;
            preferredLanguage = aPreferredLanguage;
            localId = aLocalId;
            globalId = aGlobalId;
            hmacId = aHmacId;
            phone = aPhone;
            resellAllowed = aResellAllowed;
            transferAllowed = aTransferAllowed;
            renderAllowed = aRenderAllowed;
            touAcceptanceRequired = aTouAcceptanceRequired;
            doNotSell = aDoNotSell;
            hostCountry = aHostCountry;
            archticsCountry = anArticsCountry;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getLocalId() {
            return localId;
        }

        public void setLocalId(String localId) {
            this.localId = localId;
        }

        public String getGlobalId() {
            return globalId;
        }

        public void setGlobalId(String globalId) {
            this.globalId = globalId;
        }

        public String getHmacId() {
            return hmacId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPostCode() {
            return postCode;
        }

        public String getName() {
            return name;
        }

        public String getPreferredLanguage() {
            return preferredLanguage;
        }

        public String getPhone() {return phone;}

        public TmxAccountDetailsResponseBody.TmxHostMemberInfo.Country getHostCountry() {
            return hostCountry;
        }

        public TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.Country getArchticsCountry() {
            return archticsCountry;
        }

        /**
         * Always null; no mfx country is kept.
         */
        public TmxAccountDetailsResponseBody.TmxMfxMemberInfo.Country getMfxCountry() {
            return null;
        }

        public boolean canResell () {
            return resellAllowed;
        }

        public boolean canTransfer () {
            return transferAllowed;
        }

        public boolean canRender () {
            return renderAllowed;
        }

        public boolean isTouAcceptanceRequired () {
            return touAcceptanceRequired;
        }

        public boolean doNotSellFlag () {
            return doNotSell;
        }

     }
}
