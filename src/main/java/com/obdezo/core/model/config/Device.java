package com.obdezo.core.model.config;

/**
 * A device model (maker and model name) the config names.
 */
public class Device {

    private String manufacturer;
    private String model;

    public Device() {
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

}
