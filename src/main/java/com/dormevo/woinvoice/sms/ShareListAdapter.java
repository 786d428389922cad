/*
 * Feeds a list view with the apps that SmsIntentUtil.getSendApps returns. The list is fetched once
 * in the constructor, so the rows do not change while the adapter lives. Each row binds an
 * AppLayoutBinding and reuses a recycled view when the list offers one.
 */
package com.dormevo.woinvoice.sms;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dormevo.woinvoice.databinding.AppLayoutBinding;

import java.util.List;

/**
 * The rows of the SMS chooser: each app that can send a text, with its icon and label.
 */
class ShareListAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<AppItem> apps;

    ShareListAdapter(Activity activity) {
        this.activity = activity;
        this.apps = SmsIntentUtil.getSendApps(activity);
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppLayoutBinding binding = convertView == null
                ? AppLayoutBinding.inflate(activity.getLayoutInflater(), parent, false)
                : AppLayoutBinding.bind(convertView);
        AppItem app = apps.get(position);
        binding.name.setText(app.label);
        try {
            binding.icon.setImageDrawable(activity.getPackageManager().getApplicationIcon(app.packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // An app removed since the list was built has no icon. Clearing the drawable also
            // keeps a recycled row from showing the previous app's icon.
            binding.icon.setImageDrawable(null);
        }
        return binding.getRoot();
    }
}
