/*
 * Base type for device property entries; it carries the DevicePropertiesType that the deserializer
 * matches from each item's type string and sets on the subclass instance.
 */
package com.obdezo.core.model.club.deviceProperties;

public class DevicePropertiesItem {

    private DevicePropertiesType type;


    public enum DevicePropertiesType {
        keyValue,
        shortContent
    }

    public DevicePropertiesType getType() {
        return type;
    }

    public void setType(DevicePropertiesType type) {
        this.type = type;
    }

}
