/*
 * Holds an account response with a name, email, type and nested flashSeats block; the member and
 * mobile id getters turn the nested values into text with String.valueOf.
 */
package com.belrelia.sdk.core.entities.network.responses;

import lombok.Getter;

public class AuthFsAccountResponse {

    @Getter
    private Name name;

    @Getter
    private String email;

    private String type;

    private FlashSeatsInfo flashSeats;

    public String getMemberId() {
        return String.valueOf(flashSeats.getMemberId());
    }

    public String getMobileId() {
        return String.valueOf(flashSeats.getMobileId());
    }

    public String getToken() {
        return flashSeats.getToken();
    }

}
