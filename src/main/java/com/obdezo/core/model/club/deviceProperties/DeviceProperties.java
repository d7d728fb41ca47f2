/*
 * Holds the device property items that DevicePropertiesDeserializer parses and passes in through
 * setItemList; itemList stays null until then.
 */
package com.obdezo.core.model.club.deviceProperties;

import java.util.List;

public class DeviceProperties {


    public List<DevicePropertiesItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<DevicePropertiesItem> itemList) {
        this.itemList = itemList;
    }

    private List<DevicePropertiesItem> itemList;




}
