/*
 * Supplies the member id for the validator by reading the stored HOST member info and returning
 * its local id.
 */
package com.dranotix.tickets.mfa;

import android.content.Context;

import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.network.TmxNetworkRequestQueue;

public class ValidatorApiImpl implements ValidatorApi {

    public final Context context;

    public ValidatorApiImpl(Context context, TmxNetworkRequestQueue volleySingleton) {
        this.context = context;
    }

    @Override
    public String getMemberId() {
        // A one-element array holds the result, which stays null when no member info is stored.
        final String[] id = {null};
        final UserInfoManager.MemberInfo memberInfo = UserInfoManager.getInstance(context).getMemberInfoFromStorage(TMLoginApi.BackendName.HOST);
        if (null != memberInfo) {
            id[0] = memberInfo.getLocalId();
        }
        return id[0];
    }
}
