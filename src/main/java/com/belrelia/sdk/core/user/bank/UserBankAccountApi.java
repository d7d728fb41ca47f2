/*
 * Builds authorized requests against the Web2 API target for a member's funds balance, linked bank
 * accounts, account changes and transfers. Every call takes a User, which supplies the member id
 * and region, and a separate userId string, which goes into the path. getQuery adds the region as
 * a query parameter to each request. Reads use GET with the member id in the path, while add,
 * delete and transfer use POST with the member id in the body payload. Each method only builds and
 * returns the NetworkCall from doCall.
 */
package com.belrelia.sdk.core.user.bank;

import com.belrelia.sdk.core.enums.TargetAPIType;
import com.belrelia.sdk.core.http.NetworkCall;
import com.belrelia.sdk.core.http.NetworkClientProvider;
import com.belrelia.sdk.core.http.clients.NetworkClient;
import com.belrelia.sdk.core.models.flashseats.User;
import com.belrelia.sdk.core.user.bank.models.AddBankAccountPayload;
import com.belrelia.sdk.core.user.bank.models.BankAccountsResponse;
import com.belrelia.sdk.core.user.bank.models.DeleteBankAccountPayload;
import com.belrelia.sdk.core.user.bank.models.GetBalanceResponse;
import com.belrelia.sdk.core.user.bank.models.GetBankAccountsResponse;
import com.belrelia.sdk.core.user.bank.models.TransferFundsPayload;

import java.util.HashMap;

class UserBankAccountApi {

    /**
     * The %s takes the userId string and %d takes the member id, so userId "abc" and member 7 give
     * user/abc/flash/bank/accounts/7. String.format throws if getMemberId does not return an
     * integer type.
     */
    private static final String GET_BANK_ACCOUNTS_ENDPOINT = "user/%s/flash/bank/accounts/%d";
    private static final String GET_BALANCE_ENDPOINT = "user/%s/flash/account/balance/%d";
    private static final String ADD_BANK_ACCOUNT_ENDPOINT = "user/%s/flash/bank/accounts/create";
    private static final String DELETE_BANK_ACCOUNT_ENDPOINT = "user/%s/flash/bank/accounts/remove";
    private static final String TRANSFER_FUNDS_ENDPOINT = "user/%s/flash/transfer/funds";

    /**
     * Each call builds a fresh map holding only the region id, so no query state is shared between
     * requests.
     */
    private HashMap<String, Object> getQuery(User user) {
        HashMap<String, Object> query = new HashMap<>();
        query.put("region", user.getRegionId());

        return query;
    }

    /**
     * The path combines the caller's userId with the member id from the User object, and the
     * region from the same User goes into the query.
     */
    NetworkCall<GetBalanceResponse> getAccountBalance(User user, String userId) {
        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb2)
                .doCall(NetworkClient.RequestMethod.Get,
                        String.format(GET_BALANCE_ENDPOINT, userId, user.getMemberId()),
                        getQuery(user),
                        null,
                        null,
                        null,
                        GetBalanceResponse.class);
    }

    NetworkCall<GetBankAccountsResponse> getBankAccounts(User user, String userId) {

        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb2)
                .doCall(NetworkClient.RequestMethod.Get,
                        String.format(GET_BANK_ACCOUNTS_ENDPOINT, userId, user.getMemberId()),
                        getQuery(user),
                        null,
                        null,
                        null,
                        GetBankAccountsResponse.class);
    }

    /**
     * Copies the BankAccount into a new payload one field at a time, so a field added to
     * BankAccount is not sent until a matching setter call is added here.
     */
    NetworkCall<BankAccountsResponse> addBankAccount(User user, BankAccount account, String userId) {

        AddBankAccountPayload payload = new AddBankAccountPayload();

        // The member id is turned into a string here, while the delete and transfer payloads take
        // getMemberId directly in their constructors.
        payload.setMemberId(String.valueOf(user.getMemberId()));
        payload.setFirstName(account.getFirstName());
        payload.setLastName(account.getLastName());
        payload.setAccountNumber(account.getAccountNumber());
        payload.setAccountType(account.getAccountType());
        payload.setAddress1(account.getAddress1());
        payload.setAddress2(account.getAddress2());
        payload.setCity(account.getCity());
        payload.setState(account.getState());
        payload.setZipCode(account.getZipCode());
        payload.setRoutingNumber(account.getRoutingNumber());

        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb2)
                .doCall(NetworkClient.RequestMethod.Post,
                        String.format(ADD_BANK_ACCOUNT_ENDPOINT, userId),
                        getQuery(user),
                        null,
                        payload,
                        null,
                        BankAccountsResponse.class);
    }

    /**
     * The account to remove is identified only by its settlement method id together with the
     * member id; no other account details are sent.
     */
    NetworkCall<BankAccountsResponse> deleteBankAccount(User user, UserBankAccount account, String userId) {
        DeleteBankAccountPayload payload = new DeleteBankAccountPayload(user.getMemberId(), account.getSettlementMethodId());

        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb2)
                .doCall(NetworkClient.RequestMethod.Post,
                        String.format(DELETE_BANK_ACCOUNT_ENDPOINT, userId),
                        getQuery(user),
                        null,
                        payload,
                        null,
                        BankAccountsResponse.class);
    }

    /**
     * amount is passed through as a double with no rounding or sign check in this method.
     */
    NetworkCall<BankAccountsResponse> transferFunds(User user, UserBankAccount account, double amount, String specialInstructions, String userId) {
        TransferFundsPayload payload = new TransferFundsPayload(user.getMemberId(), account.getSettlementMethodId(), amount);
        // A null note becomes an empty string, so the payload never carries null special
        // instructions.
        payload.setSpecialInstructions(specialInstructions == null ? "" : specialInstructions);

        return NetworkClientProvider.getAuthorizedAxsClient(TargetAPIType.TargetAPITypeWeb2)
                .doCall(NetworkClient.RequestMethod.Post,
                        String.format(TRANSFER_FUNDS_ENDPOINT, userId),
                        getQuery(user),
                        null,
                        payload,
                        null,
                        BankAccountsResponse.class);
    }
}
