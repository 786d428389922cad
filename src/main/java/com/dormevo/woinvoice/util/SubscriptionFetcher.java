/*
 * Sends the current session token to the subscription URL and parses the JSON reply into a
 * Subscription, as one Bolts task. A missing session faults at once with status 401, and no
 * request is sent.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;

import com.dormevo.woinvoice.cloud.ApiClient;
import com.parse.ParseUser;

import org.json.JSONObject;

import bolts.Continuation;
import bolts.Task;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the cloud API for the signed-in account's subscription.
 */
public class SubscriptionFetcher {

    public static Task<Subscription> fetch(Context context) {
        ParseUser user = ParseUser.getCurrentUser();
        String token = user == null ? null : user.getSessionToken();
        if (StringUtils.isEmpty(token)) {
            return Task.forError(new HttpResponseException("Not signed in", 401, ""));
        }
        Request request = new Request.Builder().url(new ApiClient(context).getSubscriptionUrl())
                .header("X-Session-Token", token).get().build();
        return HttpUtils.execute(request).onSuccessTask(new Continuation<Response, Task<Subscription>>() {
            @Override
            public Task<Subscription> then(Task<Response> task) throws Exception {
                try (Response response = task.getResult()) {
                    // The body is read before the status check so that an error reply carries it
                    // in the exception.
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        // For example, a 400 whose body contains "209" is reported as 401, like
                        // the no-session case, while a 500 stays 500.
                        int status = response.code() == 400 && body.contains("209") ? 401 : response.code();
                        return Task.forError(new HttpResponseException("Subscription refused", status, body));
                    }
                    // Missing fields fall back to "none" and 0, and a body that is not JSON faults
                    // the task.
                    return Task.forResult(Subscription.fromJson(new JSONObject(body)));
                }
            }
        });
    }
}
