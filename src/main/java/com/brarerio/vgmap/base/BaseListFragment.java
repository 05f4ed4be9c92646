/*
 * Drives a paged RecyclerView for subclasses: setUpList builds the adapter and refresh listeners
 * once, refresh and load-more change pageNo and call requestData, and handleJson passes each
 * answer to subclass hooks and detects the end of the list. pageNo is shared state: load-more
 * raises it before the request and a failed answer lowers it again, so the next attempt retries
 * the same page. With caching on, page 1's JSON is stored and replayed when the view is next
 * created, before the network refresh.
 */
package com.brarerio.vgmap.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.ToastUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A paged list: posts getParams() to the path a subclass names (getRequestUrl, getUrl or the
 * cache key), page pageNo, and hands each answer's JSON to the subclass. A pull refreshes page 1,
 * reaching the end loads the next page until the answer's pager says it was the last.
 */
public abstract class BaseListFragment<A extends SimpleRecyclerAdapter> extends Fragment {

    protected A adapter;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    /**
     * 1-based page counter; the base class never adds it to the request, so a subclass must put it
     * in getParams for paging to reach the server.
     */
    protected int pageNo = 1;

    /**
     * Set in onCreateView and nulled in onDestroyView; a null value tells a late network answer
     * that the views are gone.
     */
    private Unbinder unbinder;
    private BaseListDataSource dataSource = new BaseListDataSource();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = getLayoutId();
        if (layout == 0) layout = getLayoutRes();
        View view = inflater.inflate(layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView2(savedInstanceState);
        initView(savedInstanceState);
        onViewBindFinish(savedInstanceState);
        setListeners();
        setupListeners();
    }

    private void setUpList() {
        // This guard lets initView2, initView and onViewBindFinish all call setUpList while the
        // list is built only once.
        if (adapter != null) {
            return;
        }
        SimpleRecyclerAdapter created = createAdapter();
        // createAdapter takes precedence over getListAdapter; its result is cast to A without a
        // check.
        adapter = created != null ? (A) created : getListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(isNeedPullToRefresh());
        refreshLayout.setEnableLoadmore(isPaged());
        refreshLayout.setEnableAutoLoadmore(isAutoLoadEnabled());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Raised before requesting so that requestData fetches the next page; a failed
                // answer steps it back.
                pageNo++;
                requestData();
            }
        });
    }

    protected void refresh() {
        pageNo = 1;
        // Turns load-more back on after an earlier last-page answer switched it off.
        refreshLayout.setLoadmoreFinished(false);
        requestData();
    }

    protected void requestData() {
        Map<String, String> params = getParams();
        // Uses getParams, then getRequestParams, then an empty map.
        if (params == null) params = getRequestParams();
        if (params == null) params = new HashMap<>();
        dataSource.getListData(getUrlToRequest(), params, new BaseListDataSource.ListCallback() {
            @Override
            public void onResult(BaseListDataSource.BaseListResp resp) {
                // The answer arrived after onDestroyView; touching refreshLayout now would hit a
                // field the unbind has nulled.
                if (unbinder == null) {
                    return;
                }
                // Both are finished whichever kind of load started, so no spinner is left running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                if (resp.json == null) {
                    // Undoes the load-more increment so the next attempt asks for the same page;
                    // page 1 stays 1.
                    if (pageNo > 1) pageNo--;
                    ToastUtil.toastCenter(getContext(), resp.errmsg);
                    return;
                }
                // Only page 1 is cached, so the replayed cache always shows the list's first page.
                if (isNeedCache() && pageNo == 1) {
                    ACache.get(getContext()).put(getCacheKeyOrUrl(), resp.json);
                }
                handleJson(resp.json);
            }
        });
    }

    private void handleJson(String json) {
        // All four hooks get the JSON before it is parsed, and get it whether or not it turns out
        // to be an object.
        handleData(json);
        handlerData(json);
        handleResponse(json);
        onDataLoaded(json);
        JsonObject object = null;
        try {
            // Parse errors are swallowed; an answer that is not a JSON object skips the empty and
            // last-page checks.
            JsonElement element = new JsonParser().parse(json);
            if (element.isJsonObject()) object = element.getAsJsonObject();
        } catch (RuntimeException e) {
            object = null;
        }
        if (object == null) {
            return;
        }
        // Empty when list is absent, is not an array, or has no items; for example {"list":[]}
        // counts as empty.
        boolean empty = !object.has("list") || !object.get("list").isJsonArray() || object.getAsJsonArray("list").size() == 0;
        // Without a usable pager an empty page counts as the last; a pager with both fields
        // decides instead, so currentPage 3 of totalPages 3 is last while 2 of 3 is not, even when
        // the page is empty.
        boolean last = empty;
        if (object.has("pager") && object.get("pager").isJsonObject()) {
            JsonObject pager = object.getAsJsonObject("pager");
            if (pager.has("currentPage") && pager.has("totalPages")) {
                last = pager.get("currentPage").getAsInt() >= pager.get("totalPages").getAsInt();
            }
        }
        // The empty state is shown only for page 1; an empty later page can only end paging.
        if (empty && pageNo == 1) {
            onLoadEmpty();
        }
        if (last) {
            // Blocks further load-more until refresh clears the flag.
            refreshLayout.setLoadmoreFinished(true);
            onNoMoreData();
            noMoreData();
        }
    }

    private String getUrlToRequest() {
        // The request path is getRequestUrl, else getUrl, else getCacheKey.
        String url = getRequestUrl();
        if (url == null) url = getUrl();
        if (url == null) url = getCacheKey();
        return url;
    }

    private String getCacheKeyOrUrl() {
        // The cache key falls back to the request path when getCacheKey returns null.
        String key = getCacheKey();
        return key != null ? key : getUrlToRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected SimpleRecyclerAdapter createAdapter() {
        return null;
    }

    protected A getListAdapter() {
        return null;
    }

    protected String getCacheKey() {
        return null;
    }

    protected String getRequestUrl() {
        return null;
    }

    protected String getUrl() {
        return null;
    }

    protected Map<String, String> getParams() {
        return null;
    }

    protected Map<String, String> getRequestParams() {
        return null;
    }

    /**
     * Off by default; when on, page 1's JSON is written to and read from ACache.
     */
    protected boolean isNeedCache() {
        return false;
    }

    protected boolean isNeedPullToRefresh() {
        return true;
    }

    protected boolean isPaged() {
        return true;
    }

    protected boolean isAutoLoadEnabled() {
        return true;
    }

    /**
     * Builds the list and loads the first page (the cached one first, when there is one).
     */
    protected void initView2(@Nullable Bundle savedInstanceState) {
        setUpList();
        if (isNeedCache()) {
            // The cached JSON is handled while pageNo is 1, so it can show the empty state or mark
            // the list finished; refresh then clears that flag and fetches fresh data.
            String cached = ACache.get(getContext()).getAsString(getCacheKeyOrUrl());
            if (!TextUtils.isEmpty(cached)) {
                handleJson(cached);
            }
        }
        // Always requests page 1, even after cached data has been shown.
        refresh();
    }

    protected void initView(@Nullable Bundle savedInstanceState) {
        // setUpList builds only once, so calling it here as well means a subclass that overrides
        // initView2 without calling super still gets its list.
        setUpList();
    }

    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        setUpList();
    }

    protected void setListeners() {
    }

    protected void setupListeners() {
    }

    /**
     * Each of these four receives every answer's JSON, cached or fresh, before the end-of-list
     * checks.
     */
    protected void handleData(String json) {
    }

    protected void handlerData(String json) {
    }

    protected void handleResponse(String json) {
    }

    protected void onDataLoaded(String json) {
    }

    /**
     * Called when page 1's list is empty.
     */
    protected void onLoadEmpty() {
    }

    /**
     * Called together with noMoreData when the answer is the last page.
     */
    protected void onNoMoreData() {
    }

    protected void noMoreData() {
    }
}
