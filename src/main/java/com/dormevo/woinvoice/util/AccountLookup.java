/*
 * Asks the app's cloud API for the email tied to an order id and returns it as a bolts task. The
 * URL comes from ApiClient and the request runs through HttpUtils.execute. The continuation runs
 * only when that request task succeeded.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;

import com.dormevo.woinvoice.cloud.ApiClient;

import org.json.JSONObject;

import bolts.Continuation;
import bolts.Task;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Finds the email of the account that made a purchase order, through the cloud API.
 */
public class AccountLookup {

    public static Task<String> lookupEmail(Context context, String orderId) {
        Request request = new Request.Builder().url(new ApiClient(context).getOrderEmailUrl(orderId)).get().build();
        return HttpUtils.execute(request).onSuccessTask(new Continuation<Response, Task<String>>() {
            @Override
            public Task<String> then(Task<Response> task) throws Exception {
                // try-with-resources closes the response. The body is read before the status check
                // so that the error can carry it.
                try (Response response = task.getResult()) {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        return Task.forError(new HttpResponseException("Order not found", response.code(), body));
                    }
                    // A missing email key gives null rather than an error.
                    return Task.forResult(new JSONObject(body).optString("email", null));
                }
            }
        });
    }
}
