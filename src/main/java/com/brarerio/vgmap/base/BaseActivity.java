/*
 * Fixes the start-up order every screen goes through: find a layout id, set it and bind views,
 * fill the TopBar, then call a long, fixed chain of empty hooks that subclasses override. Shared
 * state is small: the unbinder created here is released in onDestroy, titleBar is kept for later
 * colour changes, and backDisabled gates every back action. A subclass picks its layout and title
 * by overriding whichever getter it likes; the first non-zero or non-null answer is used.
 */
package com.brarerio.vgmap.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.weigets.TopBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout a subclass names, binds its views, puts its title in the
 * TopBar (id top_bar) whose left image closes the screen, then runs each set-up hook once.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * True until the first onResume, so onStart can tell the first start from a return.
     */
    protected boolean isFirstStart = true;

    /**
     * Set by setBackDisabled; while it is true onBackPressed does nothing, which covers both the
     * system back key and the TopBar's left image.
     */
    private boolean backDisabled;
    /**
     * Stays null when no layout was set, so onDestroy only unbinds what was actually bound.
     */
    private Unbinder unbinder;
    /**
     * Null unless the layout holds a TopBar with id top_bar; setTitleBarColors checks it for that
     * reason.
     */
    private TopBar titleBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tries three getters in turn and keeps the first non-zero id; if all return 0 no content
        // view is set and nothing is bound.
        int layout = getLayoutId();
        if (layout == 0) layout = getLayoutRes();
        if (layout == 0) layout = getLayoutResId();
        if (layout != 0) {
            setContentView(layout);
            unbinder = ButterKnife.bind(this);
        }
        // Must follow setContentView, because findViewById only finds top_bar once the layout is
        // in place.
        initTopBar();
        // Each hook runs once per onCreate, in this fixed order, after binding and titling; both
        // overloads of init, initViews and onViewBindFinish run, so a subclass overriding both
        // gets two calls.
        onCreateActivity(savedInstanceState);
        afterSetContentView(savedInstanceState);
        onCreateContent(savedInstanceState);
        onPageCreate(savedInstanceState);
        setupActivity(savedInstanceState);
        initBase();
        initActivity();
        init();
        init(savedInstanceState);
        setUp();
        setup();
        initComponents();
        initViews();
        initViews(savedInstanceState);
        setupFragment();
        onViewBindFinish();
        onViewBindFinish(savedInstanceState);
        onInitialize(savedInstanceState);
        initData(savedInstanceState);
        afterCreate(savedInstanceState);
    }

    private void initTopBar() {
        View view = findViewById(R.id.top_bar);
        // instanceof also rejects null, so a screen without the bar, or without any layout, skips
        // all title and back-button work.
        if (!(view instanceof TopBar)) {
            return;
        }
        titleBar = (TopBar) view;
        // The six title getters are tried in order and the first non-null wins; a non-null empty
        // string ends the search and leaves the bar's own title unchanged.
        String title = getTitleText();
        if (title == null) title = getPageTitle();
        if (title == null) title = getTitleName();
        if (title == null) title = getPageName();
        if (title == null) title = getActivityTitle();
        if (title == null) title = getCommitTitle();
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
        // Goes through onBackPressed rather than finish, so setBackDisabled blocks the image as
        // well.
        titleBar.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared only after super.onResume, so isFirstStart is true during the first onStart and
        // false in every later one.
        isFirstStart = false;
    }

    @Override
    public void onBackPressed() {
        if (!backDisabled) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy clears the bound view fields; nulling unbinder prevents
        // a second unbind, which the view binding rejects by throwing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Return a layout resource id here; 0 falls through to the next getter.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected int getLayoutResId() {
        return 0;
    }

    /**
     * First of six title sources, tried in declaration order; return null to defer to the next.
     */
    protected String getTitleText() {
        return null;
    }

    protected String getPageTitle() {
        return null;
    }

    protected String getTitleName() {
        return null;
    }

    protected String getPageName() {
        return null;
    }

    protected String getActivityTitle() {
        return null;
    }

    protected String getCommitTitle() {
        return null;
    }

    /**
     * First of the empty hooks; onCreate calls them in the same order they are declared here.
     */
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
    }

    protected void afterSetContentView(@Nullable Bundle savedInstanceState) {
    }

    protected void onCreateContent(@Nullable Bundle savedInstanceState) {
    }

    protected void onPageCreate(@Nullable Bundle savedInstanceState) {
    }

    protected void setupActivity(@Nullable Bundle savedInstanceState) {
    }

    protected void initBase() {
    }

    protected void initActivity() {
    }

    protected void init() {
    }

    protected void init(@Nullable Bundle savedInstanceState) {
    }

    protected void setUp() {
    }

    protected void setup() {
    }

    protected void initComponents() {
    }

    protected void initViews() {
    }

    protected void initViews(@Nullable Bundle savedInstanceState) {
    }

    protected void setupFragment() {
    }

    protected void onViewBindFinish() {
    }

    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
    }

    protected void onInitialize(@Nullable Bundle savedInstanceState) {
    }

    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    protected void afterCreate(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Adds or clears the window's FLAG_FULLSCREEN, which hides or shows the status bar.
     */
    protected void setFullScreenMode(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    protected void setBackDisabled(boolean disabled) {
        backDisabled = disabled;
    }

    /**
     * Status bar and title bar take the background colour; the title takes the text colour.
     */
    protected void setBarColors(int backgroundColorRes, int textColorRes) {
        setStatusBarColor(backgroundColorRes, textColorRes);
        setTitleBarColors(backgroundColorRes, textColorRes);
    }

    /**
     * Resolves the colour resource through ContextCompat before setting it on the window.
     */
    protected void setStatusBarColor(int statusColorRes, int textColorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, statusColorRes));
    }

    protected void setTitleBarColors(int backgroundColorRes, int textColorRes) {
        // Does nothing when the layout has no TopBar.
        if (titleBar != null) {
            titleBar.setBackgroundColor(ContextCompat.getColor(this, backgroundColorRes));
            titleBar.setTitleColor(ContextCompat.getColor(this, textColorRes));
        }
    }
}
