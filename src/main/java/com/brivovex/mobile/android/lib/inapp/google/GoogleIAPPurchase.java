package com.brivovex.mobile.android.lib.inapp.google;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct.CalvetraIAPProductType;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPPurchase;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.Market;

import android.util.Base64;

import org.json.JSONObject;

import unnamed.GooglePurchaseData;
import unnamed.Logger;

/**
 * Purchase POJO.  Provide a simple facade on top of {@link GooglePurchaseData}
 */
public class GoogleIAPPurchase extends CalvetraIAPPurchase {
	private String token;
	private String signature;
	private String packageName;
	private String developerPayload;
	
	public void setDeveloperPayload(String developerPayload) {
		this.developerPayload = developerPayload;
	}

	public GoogleIAPPurchase(GooglePurchaseData purchase) {
		// Chains to the no-arg constructor so the market type is always GOOGLE.
		this();
        this.packageName = purchase.mPackageName;
        this.developerPayload = purchase.developerPayload;
        // Maps Google's "inapp" and "subs" type strings onto product types; any other type becomes
        // UNKNOWN, which toPurchase cannot turn back into purchase data.
        if ("inapp".equals(purchase.type)) {
      	  this.setItemType(CalvetraIAPProductType.ENTITLED);
        } else if ("subs".equals(purchase.type)) {
      	  this.setItemType(CalvetraIAPProductType.SUBSCRIPTION);
        } else {
      	  this.setItemType(CalvetraIAPProductType.UNKNOWN);
        }
        this.setOriginalJson(purchase.originalJson);
        this.signature = purchase.signature;
        this.setSku(purchase.sku);
        this.token = purchase.token;
	}
    public GoogleIAPPurchase() {
        super(Market.MarketType.GOOGLE);
    }
    /**
     * Set the purchase token.
     * @param token String
     */
    public void setToken(String token) {
    	this.token = token;
    }
    /**
     * Get the purchase token.
     * @return String
     */
    public String getToken() {
    	return this.token;
    }
    
    public String getDeveloperPayload() {
    	return this.developerPayload;
    }
    
    /**
     * Get the signature of the purchase
     * @return The signature of the purchase
     */
    public String getSignature() {
    	return signature;
    }
    /**
     * Set the signature of this purchase.
     * @param signature String
     */
    public void setSignature(String signature) {
    	this.signature = signature;
    }
    /**
     * Set the package name.
     * @param packageName String
     */
    public void setPackageName(String packageName) {
    	this.packageName = packageName;
    }
    /**
     * Get the package name.
     * @return String
     */
    public String getPackageName() {
    	return packageName;
    }
    /**
     * Marshal data into {@link GooglePurchaseData}
     * @return GooglePurchaseData or Null
     */
    GooglePurchaseData toPurchase() {
    	try{
    		// Only ENTITLED and SUBSCRIPTION round-trip; UNKNOWN or null item types return null.
    		if (CalvetraIAPProductType.ENTITLED.equals(getItemType())) {
    			return new GooglePurchaseData("inapp", getOriginalJson(), signature);
    		} else if (CalvetraIAPProductType.SUBSCRIPTION.equals(getItemType())) {
    			return new GooglePurchaseData("subs", getOriginalJson(), signature);
    		}
    	} catch (Exception ex) {
    		Logger.e(ex, "Error with IAP Product");
    	}
    	return null;
    }

	@Override
	public JSONObject getReceiptJSON() {
		JSONObject recobj = new JSONObject();
		try {
			recobj = new JSONObject();
			recobj.put("packageName", getPackageName());
			recobj.put("productId", getSku());
			// Signature and original JSON are Base64-encoded over the platform default charset
			// bytes; a null signature throws and the outer catch returns the receipt with only the
			// fields put before it.
			recobj.put("signature", Base64.encodeToString(getSignature().getBytes(), Base64.NO_WRAP) );
			recobj.put("purchaseToken", getToken());
			// A null original JSON only drops that field, keeping the rest of the receipt intact.
			try {
				// If there is an original JSON, include it.
				recobj.put("originalJson", Base64.encodeToString(getOriginalJson().getBytes(), Base64.NO_WRAP));
			} catch (Exception le) {
				Logger.e(le, "Unable to parse original data into json");
			}
		} catch (Exception e) {
			Logger.e(e, "Error parsing JSON");
		}
		
		return recobj;
	}
	public JSONObject getCalvetraReceiptJSON()
	{
		try
		{
			// Unlike getReceiptJSON, this returns the raw purchase JSON unencoded; null or
			// unparsable data yields an empty object, never null.
			return new JSONObject(getOriginalJson());
		}
		catch (Exception e) {
			Logger.e("Error creating JSON");
			return new JSONObject();
		}
	}

}
