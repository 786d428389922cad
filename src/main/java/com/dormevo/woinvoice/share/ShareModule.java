/*
 * Exposes a React Native module named "Share" whose openIn method hands a local file to another
 * app for viewing. It checks for a current activity, a file path and a MIME type, rejecting the
 * promise at the first one that is missing. It then turns the path into a content URI through a
 * FileProvider and launches a system chooser with an ACTION_VIEW intent.
 */
package com.dormevo.woinvoice.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.File;

import javax.annotation.Nonnull;

public class ShareModule extends ReactContextBaseJavaModule {
  public ShareModule(@Nonnull ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
      return "Share";
  }

  @ReactMethod
  public void openIn(String filePath, String mimeType, Promise promise) {
    Activity activity = getCurrentActivity();
    if (activity == null) {
      promise.reject("No Activity");
      return;
    }

    if (TextUtils.isEmpty(filePath)) {
      promise.reject("No filePath");
      return;
    }

    if (TextUtils.isEmpty(mimeType)) {
      promise.reject("No mime type");
      return;
    }

    final String fp = filePath.replace("file://", "");
    File file = new File(fp);

    // getUriForFile throws IllegalArgumentException when the file lies outside the paths
    // configured for this provider authority.
    Uri uri = FileProvider.getUriForFile(activity, "com.invoicesimple.provider", file);

    Intent intent = new Intent(Intent.ACTION_VIEW)
      .setDataAndType(uri, mimeType);

    // Without this flag the receiving app could not read the content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    Intent chooser = Intent.createChooser(intent, null);

    activity.startActivity(chooser);
  }
}
