// Stand-in for the vendor's Play billing market (the store; billing is not served): only the
// members the app calls. The store answers unpaid: setup succeeds, no purchase is owned, and a
// purchase is refused. The products it lists are its catalogue (what a store's console holds),
// read from the data folder: `store/products.json` on the stand-in server (`standin.baseUrl`), a
// list of {"productId", "type" ("subs" or "inapp"), "price"}; a product asked for that the
// catalogue lacks (or every product, with no server or no such file) is not listed. As the store
// does, it answers a product query later, on the main thread.
package com.brivovex.mobile.android.lib.inapp.google;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPListener;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPProduct;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPPurchase;
import com.brivovex.mobile.android.lib.calvetra_services.inapp.CalvetraIAPResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleMarket {

    /** Billing's "item unavailable" response code. */
    static final int ITEM_UNAVAILABLE = 4;

    private final CalvetraIAPListener listener;

    public GoogleMarket(String publicKey, CalvetraIAPListener listener) {
        this.listener = listener;
    }

    public void setup(Activity activity) {
        listener.onIabSetupFinished(new CalvetraIAPResult(CalvetraIAPResult.RESPONSE_OK, "Setup successful."));
    }

    public void queryProducts(List<String> skus) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, CalvetraIAPProduct> products = catalogue(skus);
            main.post(() -> listener.onQueryProductsFinished(
                    new CalvetraIAPResult(CalvetraIAPResult.RESPONSE_OK, "Product query successful."), products));
        }, "GoogleMarket-stand-in").start();
    }

    /** The catalogue's products among [skus] (by product id), or none without a catalogue. */
    private static Map<String, CalvetraIAPProduct> catalogue(List<String> skus) {
        String base = System.getProperty("standin.baseUrl");
        Map<String, CalvetraIAPProduct> products = new HashMap<>();
        if (base == null || skus == null || skus.isEmpty()) {
            return products;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "store/products").openConnection();
            if (connection.getResponseCode() != 200) {
                return products;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            JSONArray list = new JSONArray(body.toString("UTF-8"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                String sku = item.optString("productId");
                if (skus.contains(sku)) {
                    String type = item.optString("type");
                    products.put(sku, new CalvetraIAPProduct(sku, "subs".equals(type)
                            ? CalvetraIAPProduct.CalvetraIAPProductType.SUBSCRIPTION
                            : "inapp".equals(type) ? CalvetraIAPProduct.CalvetraIAPProductType.ENTITLED
                            : CalvetraIAPProduct.CalvetraIAPProductType.UNKNOWN, item.optString("price", null)));
                }
            }
        } catch (Exception e) {
            products.clear();
        }
        return products;
    }

    public void queryPurchases() {
        listener.onQueryPurchasesFinished(new CalvetraIAPResult(CalvetraIAPResult.RESPONSE_OK, "Inventory refresh successful."),
                Collections.<String, CalvetraIAPPurchase>emptyMap());
    }

    public void purchase(String sku, CalvetraIAPProduct.CalvetraIAPProductType type, int requestCode, String payload) {
        listener.onPurchase(new CalvetraIAPResult(ITEM_UNAVAILABLE, "Item unavailable: " + sku), null);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void cleanup() {
    }
}
