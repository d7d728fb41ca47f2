/*
 * Groups an event id, a game id, a UserInfoResponse and a ProductInfosResponse into one mutable
 * result. Its fields are set through the full constructor or through the setters, and each getter
 * returns the stored object as is.
 */
package com.zenritor.android.model.api;

/**
 * a model of a response from the event info endpoint.
 */
public class EventInfoResponse {

    String eventId;
    String gameId;
    UserInfoResponse userInfoResponse;
    ProductInfosResponse productInfosResponse;

    /**
     * Leaves every field null until the setters are called.
     */
    public EventInfoResponse() {}

    public EventInfoResponse(String eventId, String gameId, UserInfoResponse userInfoResponse, ProductInfosResponse productInfosResponse) {
        this.eventId = eventId;
        this.gameId = gameId;
        this.userInfoResponse = userInfoResponse;
        this.productInfosResponse = productInfosResponse;
    }

    public String getEventId() {
        return eventId;
    }

    public String getGameId() {
        return gameId;
    }

    public ProductInfosResponse getProductInfosResponse() {
        return productInfosResponse;
    }

    public UserInfoResponse getUserInfoResponse() {
        return userInfoResponse;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setProductInfosResponse(ProductInfosResponse productInfosResponse) {
        this.productInfosResponse = productInfosResponse;
    }

    public void setUserInfoResponse(UserInfoResponse userInfoResponse) {
        this.userInfoResponse = userInfoResponse;
    }

    /**
     * Nested parts print through their own toString, and a null part prints as the text null, so a
     * partly filled object still prints.
     */
    @Override
    public String toString() {
        return "Event ID: " + eventId + " Game ID: " + gameId + " User Info: " + userInfoResponse + " Product Infos: " + productInfosResponse;
    }
}
