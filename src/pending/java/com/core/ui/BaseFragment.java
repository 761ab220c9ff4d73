package com.core.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.beldenia.ui.activity.MainActivity;

import app.ui.listeners.BaseActivity;
import kotlin.jvm.functions.Function3;

/**
 * The base of the screens written against the older layout-id API: a screen names its layout by id
 * (getLayoutId, getLayoutResId or layoutId), its title (getTitle, getPageTitle, pageTitle or
 * getScreenName) and its set-up (initViews, initialize, setupListeners or onViewCreated), and looks
 * its views up by id. It runs in the app's fragment framework (app.ui.listeners.BaseFragment:
 * toolbar, navigation, messages), with the inflated layout as its binding.
 */
public abstract class BaseFragment extends app.ui.listeners.BaseFragment<ViewBinding> {

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return layoutId();
    }

    public int layoutId() {
        return 0;
    }

    public String getTitle() {
        return getPageTitle();
    }

    public String getPageTitle() {
        return pageTitle();
    }

    public String pageTitle() {
        return getScreenName();
    }

    public String getScreenName() {
        return "";
    }

    @Override
    public String getTitle2() {
        String title = getTitle();
        return title == null ? "" : title;
    }

    public void initViews() {
    }

    public void initialize() {
    }

    public void setupListeners() {
    }

    public void onViewCreated() {
    }

    public boolean isToolbarVisible() {
        return true;
    }

    public boolean isBackButtonVisible() {
        return getShowsBackButton();
    }

    /** The screens' view caches; each screen that keeps one clears it itself. */
    public void clearFindViewByIdCache() {
    }

    public void clearViewCache() {
    }

    public void _$_clearFindViewByIdCache() {
    }

    /** A view of this screen's layout by id; null before the layout exists or for an unknown id. */
    public View findView(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    public final MainActivity mainActivity() {
        return getMainActivity();
    }

    public final BaseActivity<?> baseActivity() {
        return getBaseActivity();
    }

    @Override
    public boolean hasToolbar() {
        return isToolbarVisible();
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, ViewBinding> createBindingInflater() {
        return (inflater, parent, attach) -> {
            View root = inflater.inflate(getLayoutId(), parent, false);
            if (attach) {
                parent.addView(root);
            }
            return () -> root;
        };
    }

    @Override
    public void onRootViewReady(View rootView) {
        setShowsBackButton(isBackButtonVisible());
    }

    @Override
    public void onViewReady() {
        initViews();
        initialize();
        setupListeners();
        onViewCreated();
    }
}
