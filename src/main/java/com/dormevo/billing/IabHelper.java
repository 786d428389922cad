/*
 * Wraps the in-app billing service. startSetup connects on a background thread and keeps the
 * service only after billing support is confirmed. queryInventory then pages through owned in-app
 * items and subscriptions into one Inventory. queryInventory uses the service saved by startSetup,
 * so it must run after that task succeeds.
 */
package com.dormevo.billing;

import android.content.Context;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.util.ArrayList;

import bolts.Task;

/**
 * Talks to the store's in-app billing service: connects to it and reads what the user owns.
 */
public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final String ITEM_TYPE_INAPP = "inapp";
    public static final String ITEM_TYPE_SUBS = "subs";
    private static final int API_VERSION = 3;

    private final Context context;
    private IInAppBillingService service;

    public IabHelper(Context context) {
        // Holds the application context rather than the caller's, so the helper can outlive a
        // screen.
        this.context = context.getApplicationContext();
    }

    /** Connects to the billing service; the task fails when the store supports no billing. */
    public Task<IabHelper> startSetup() {
        return Task.callInBackground(() -> {
            IInAppBillingService connected = IInAppBillingService.connect(context);
            int response = connected.isBillingSupported(API_VERSION, context.getPackageName(), ITEM_TYPE_INAPP);
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(new IabResult(response, "Billing is not supported"));
            }
            // The service is stored only after the check passes, so a failed setup never keeps an
            // unsupported connection.
            service = connected;
            return IabHelper.this;
        });
    }

    /** The purchases, in-app and subscriptions, that the store holds for this user. */
    public Inventory queryInventory() throws IabException {
        Inventory inventory = new Inventory();
        for (String itemType : new String[]{ITEM_TYPE_INAPP, ITEM_TYPE_SUBS}) {
            // A null token asks for the first page. Each page's token, when present, fetches the
            // next page, and a null token ends the loop.
            String continuationToken = null;
            do {
                Bundle owned = service.getPurchases(API_VERSION, context.getPackageName(), itemType, continuationToken);
                int response = owned.getInt("RESPONSE_CODE");
                if (response != BILLING_RESPONSE_RESULT_OK) {
                    throw new IabException(new IabResult(response, "Error refreshing inventory (querying owned items)"));
                }
                ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                // The data and signature lists are parallel: entry i of one matches entry i of the
                // other.
                for (int i = 0; i < data.size(); i++) {
                    try {
                        inventory.addPurchase(new Purchase(itemType, data.get(i), signatures.get(i)));
                    } catch (JSONException e) {
                        // Malformed purchase JSON aborts the whole query with the -1002
                        // bad-response code instead of skipping the entry.
                        throw new IabException(IABHELPER_BAD_RESPONSE, "Bad purchase data", e);
                    }
                }
                continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
            } while (continuationToken != null);
        }
        return inventory;
    }
}
