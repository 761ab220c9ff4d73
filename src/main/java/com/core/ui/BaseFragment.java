package com.core.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBinding;

import com.beldenia.R;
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

    /** Shows [text] in [textView] with its characters start..end (a label before the value) in the grey text colour. */
    public static void setColoredText(Context context, String text, int start, int end, TextView textView) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.greyText_default)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /** The hosting activity, under the name part of the legacy screens call. */
    public final MainActivity getHostActivity() {
        return getMainActivity();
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

    /** This screen's root view, once it exists (the legacy screens look their views up in it). */
    public View rootView;

    /** Set by legacy screens whose onViewCreated() stands in for the framework callback (urban_messages/MapFragment). */
    public boolean superCalled;

    /** Closes this screen (pops it off the host's stack). */
    public void closePage() {
        pop();
    }

    @Override
    public void onRootViewReady(View rootView) {
        this.rootView = rootView;
        setShowsBackButton(isBackButtonVisible());
    }

    /** Null starts the animated change of the content shown next; a message is shown to the user. */
    public void setError(String message) {
        if (message == null) {
            beginTransition(null);
        } else {
            showMessage(message);
        }
    }

    @Override
    public void onViewReady() {
        initViews();
        initialize();
        setupListeners();
        onViewCreated();
    }
}
