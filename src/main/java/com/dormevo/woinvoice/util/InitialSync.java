/*
 * Replaces the local database file with the copy the cloud API returns for the signed-in session,
 * as one Bolts task. With no session token the task completes at once. A 404 leaves the local file
 * as it is, and any other failed status faults the task.
 */
package com.dormevo.woinvoice.util;

import android.content.Context;

import com.dormevo.woinvoice.cloud.ApiClient;
import com.dormevo.woinvoice.data.DatabaseManager;
import com.parse.ParseUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import bolts.Continuation;
import bolts.Task;
import okhttp3.Request;
import okhttp3.Response;

/**
 * After another account signs in: takes that account's database copy from the cloud API as the
 * local database (an account with no copy keeps the new empty one).
 */
public class InitialSync {

    public static Task<Void> run(final Context context) {
        ParseUser user = ParseUser.getCurrentUser();
        String token = user == null ? null : user.getSessionToken();
        // A null user and an empty token both end here, and no request is sent.
        if (StringUtils.isEmpty(token)) {
            return Task.forResult(null);
        }
        Request request = new Request.Builder().url(new ApiClient(context).getSyncUrl())
                .header("X-Session-Token", token).get().build();
        return HttpUtils.execute(request).onSuccess(new Continuation<Response, Void>() {
            @Override
            public Void then(Task<Response> task) throws Exception {
                try (Response response = task.getResult()) {
                    // A 404 means the account has no cloud copy, so the task succeeds with nothing
                    // written.
                    if (response.code() == 404) {
                        return null;
                    }
                    if (!response.isSuccessful()) {
                        throw new HttpResponseException("Initial sync refused", response.code(), "");
                    }
                    File database = context.getDatabasePath("woinvoice.db");
                    // The database is closed first so that no open connection keeps using the file
                    // while its bytes are replaced.
                    DatabaseManager.getInstance().close("InitialSync");
                    try (OutputStream out = new FileOutputStream(database)) {
                        out.write(response.body().bytes());
                    }
                }
                return null;
            }
        });
    }
}
