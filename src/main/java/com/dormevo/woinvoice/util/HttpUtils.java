package com.dormevo.woinvoice.util;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import bolts.Continuation;
import bolts.Task;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP calls of the older screens to the app's cloud API, run in the background. The task fails
 * on a network error, and {@code get} also on a status outside 2xx (that response is closed); else
 * the response comes back, which the caller closes.
 */
public class HttpUtils {

    /**
     * One client serves every call so connections are pooled. A connect may take up to 15 s, and a
     * read may wait up to 30 s between bytes.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    public static Task<Response> get(Context context, String url) {
        return execute(new Request.Builder().url(url).get().build()).onSuccess(new Continuation<Response, Response>() {
            @Override
            public Response then(Task<Response> task) throws Exception {
                Response response = task.getResult();
                // The body is read into the exception before the response is closed, so the caller
                // gets the server's message. The finally block closes the response even if reading
                // fails.
                if (!response.isSuccessful()) {
                    try {
                        throw new HttpResponseException("GET failed", response.code(), response.body().string());
                    } finally {
                        response.close();
                    }
                }
                return response;
            }
        }, Task.BACKGROUND_EXECUTOR);
    }

    /**
     * Unlike get, this returns any status unchecked, and the caller must close the response.
     */
    public static Task<Response> postJson(Context context, String url, JSONObject json) {
        return execute(new Request.Builder().url(url)
                .post(RequestBody.create(json.toString(), MediaType.get("application/json; charset=utf-8"))).build());
    }

    /**
     * Runs the blocking call on the Bolts background pool. The task faults only on a network
     * error, and any status passes through.
     */
    static Task<Response> execute(final Request request) {
        return Task.callInBackground(new Callable<Response>() {
            @Override
            public Response call() throws Exception {
                return CLIENT.newCall(request).execute();
            }
        });
    }
}
