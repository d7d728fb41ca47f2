package com.belrelia.sdk.core.entities.plain;

import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What signing in said of the user's account migration: its code (the sign-in response's code),
 * the user's name and email, the message, and the Flash Seats members the user may link.
 */
public class MigrationStatus {
    private int status;
    private String username;
    private String email;
    private String message;
    private List<FlashSeatsInfo> members = new ArrayList<>();

    public MigrationStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<FlashSeatsInfo> getMembersId() {
        return members;
    }

    public void setMembers(List<FlashSeatsInfo> members) {
        this.members = members;
    }
}
