/*
 * Exposes a React Native module named "SMS" with three promise-based calls. showSmsChooser shows a
 * list dialog of apps and resolves with the chosen package name, or with null on cancel.
 * shareSmsPackage then launches that package with an intent built by SmsIntentUtil. supportsSms
 * reports whether any activity handles "sms:" and caches the answer in a static field shared by
 * all module instances.
 */
package com.dormevo.woinvoice.sms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ListView;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;

import javax.annotation.Nonnull;

public class SmsModule extends ReactContextBaseJavaModule {
  public SmsModule(@Nonnull ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return "SMS";
  }

  /**
   * Null until supportsSms first runs; after that it holds the cached answer for the life of the
   * process.
   */
  private static Boolean supportsSms;

  @ReactMethod
  public void showSmsChooser(String title, Promise promise) {
    // Dialogs must be built and shown on the UI thread, and the activity must still be alive to
    // attach one.
    UiThreadUtil.runOnUiThread(() -> {
      Activity activity = getCurrentActivity();
      if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
        promise.reject("No Activity");
        return;
      }

      ShareListAdapter shareListAdapter = new ShareListAdapter(activity);

      AlertDialog alertDialog = new AlertDialog.Builder(activity)
        .setAdapter(shareListAdapter, (dialog, which) -> {
          AppItem appItem = (AppItem) shareListAdapter.getItem(which);

          String packageName = appItem.packageName;
          promise.resolve(packageName);
        })
        .setOnCancelListener(dialog -> promise.resolve(null))
        .setTitle(title)
        .create();

      // Reads the theme's listDivider drawable, then recycles the TypedArray once the drawable has
      // been taken out.
      TypedArray actionSheetTypedArray = activity.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
      Drawable drawable = actionSheetTypedArray.getDrawable(0);
      actionSheetTypedArray.recycle();

      ListView listView = alertDialog.getListView();
      listView.setDivider(drawable);
      listView.setHeaderDividersEnabled(true);

      alertDialog.show();
    });
  }

  @ReactMethod
  public void shareSmsPackage(String packageName, String message, String phoneNumber, Promise promise) {
    Activity activity = getCurrentActivity();
    if (activity == null) {
      promise.reject("No Activity");
      return;
    }

    Intent intent = SmsIntentUtil.getIntent(packageName, message, phoneNumber);
    // Pinning the package sends the intent straight to the chosen app without a chooser. If that
    // app cannot handle it, startActivity throws, and the promise is rejected.
    intent.setPackage(packageName);

    try {
      activity.startActivity(intent);
      promise.resolve(null);
    } catch (ActivityNotFoundException e) {
      promise.reject("No Activity found to handle intent");
    }
  }

  @ReactMethod
  public void supportsSms(Promise promise) {
    // The lookup runs only on the first call; a later install or removal of an SMS app is not
    // reflected.
    if (supportsSms == null) {
      Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:"));
      ComponentName componentName = intent.resolveActivity(getReactApplicationContext().getPackageManager());
      supportsSms = (componentName != null);
    }
    promise.resolve(supportsSms);
  }
}
