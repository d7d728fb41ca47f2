/*
 * A paywall button built on ExUiButtonModel: the button_product key names the product, and
 * iapProduct and loadingPrice hold the product object and a loading flag through their setters.
 * The TYPE_ constants list the type values a button can carry.
 */
package com.obdezo.core.model.paywall;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.google.gson.annotations.SerializedName;
import com.obdezo.core.model.exui.ExUiButtonModel;

public class PaywallButtonModel extends ExUiButtonModel {
    public static String TYPE_DISMISS = "dismiss";
    public static String TYPE_IAP = "iap";
    public static String TYPE_LOGIN = "login";
    public static String TYPE_REGISTER = "register";
    public static String TYPE_RESTORE = "restore";

    @SerializedName("button_product")
    private String product;
    private boolean loadingPrice;
    private CalvetraIAPProduct iapProduct;

    /*
     * Getters
     */
    public CalvetraIAPProduct getIapProduct() {
        return iapProduct;
    }

    public String getProduct() {
        return product;
    }

    public boolean isLoadingPrice() {
        return loadingPrice;
    }

    /*
     * Setters
     */
    public void setIapProduct(CalvetraIAPProduct iapProduct) {
        this.iapProduct = iapProduct;
    }

    public void setLoadingPrice(boolean loadingPrice) {
        this.loadingPrice = loadingPrice;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * type is not declared in this class, so this assigns the field inherited from
     * ExUiButtonModel, typically one of the TYPE_ constants.
     */
    public void setType(String type) {
        this.type = type;
    }
}
