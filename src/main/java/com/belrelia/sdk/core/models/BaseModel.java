package com.belrelia.sdk.core.models;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * A model the SDK reads from and writes as JSON.
 */
public abstract class BaseModel implements Serializable {

    public String toJson() {
        return new Gson().toJson(this);
    }
}
