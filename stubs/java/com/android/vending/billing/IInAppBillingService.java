// Stand-in for the store's in-app billing service (Google Play's IInAppBillingService, reached by
// binding to the Play Store app). It answers unpaid: the user owns nothing. Only a test's own call
// to addPurchaseForTest gives the user a purchase.
package com.android.vending.billing;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class IInAppBillingService {
    private static final List<String[]> owned = new ArrayList<>();

    public static IInAppBillingService connect(Context context) {
        return new IInAppBillingService();
    }

    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return 0;
    }

    /** What the user owns of the given type, in one page. */
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        synchronized (owned) {
            for (String[] purchase : owned) {
                if (purchase[0].equals(type)) {
                    data.add(purchase[1]);
                    signatures.add(purchase[2]);
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    /** Tests only: the user owns this purchase from now on. */
    public static void addPurchaseForTest(String type, String purchaseJson, String signature) {
        synchronized (owned) {
            owned.add(new String[]{type, purchaseJson, signature});
        }
    }
}
