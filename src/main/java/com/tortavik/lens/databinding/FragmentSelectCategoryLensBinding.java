package com.tortavik.lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tortavik.lens.customviews.filterview.FilterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavik.lens.R;

/**
 * Holds the views of fragment_select_category_lens: the category picker (toolbar, filter, list).
 */
public final class FragmentSelectCategoryLensBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout toolbarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FilterView tagFilter;

    @NonNull
    public final RecyclerView list;

    private FragmentSelectCategoryLensBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout toolbarLayout,
            @NonNull MaterialToolbar toolbar,
            @NonNull FilterView tagFilter,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.tagFilter = tagFilter;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectCategoryLensBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectCategoryLensBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_category_lens, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectCategoryLensBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.toolbar_layout;
            AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tagFilter;
            FilterView tagFilter = ViewBindings.findChildViewById(rootView, id);
            if (tagFilter == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new FragmentSelectCategoryLensBinding((LinearLayout) rootView, toolbarLayout, toolbar, tagFilter, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
