/*
 * Lets the user search for organizations by keyword or by category, saves the search history and
 * the category order in ACache, and starts SearchResultMapActivity with the keyword, category,
 * district and coordinates taken from its own launching Intent. init calls initData before
 * initCacheData because the grid adapter must exist before the cached categories are set on it. It
 * calls inithistorySearch before initListener because initListener attaches a click listener to
 * the history adapter that inithistorySearch creates. onRestart repeats that cache, history and
 * listener setup, so a reordered grid and new history entries appear when the user comes back.
 */
package com.brarerio.vgmap.activitys.search;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.search.adapter.OrgSearchHistoryListAdapter;
import com.brarerio.vgmap.activitys.search.adapter.SelectOrgAssortAdapter;
import com.brarerio.vgmap.activitys.search.result.SearchResultMapActivity;
import com.brarerio.vgmap.activitys.select_sort.SelectSortActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.KeyboardUtils;
import com.brarerio.vgmap.weigets.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 描述：搜索机构页面
 */

public class SearchActivity extends BaseActivity {


    public static final int REQUEST_ALL = 0x001;
    public static final int RESULT_ALL = 0x002;
    /**
     * ACache key for the category codes, stored as Gson JSON in most-recently-used order.
     */
    public static final String KEY_CATE = "cate";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rcv_seach_his)
    RecyclerView rcvSeachHis;
    @BindView(R.id.scroll_layout)
    ObservableScrollView scrollView;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_delete_search_history)
    TextView tvDeleteSearchHistory;
    @BindView(R.id.gridview)
    GridView gridview;


    /**
     * Full history, newest first; inithistorySearch replaces it with the list decoded from the
     * cache, and every save serializes it.
     */
    private List<String> historylist = new ArrayList<>();
    private List<String> historylistnew = new ArrayList<>();
    private OrgSearchHistoryListAdapter adapter;
    private ACache aCache;
    /**
     * The list the history adapter displays; it is filled as a copy of historylist, so a keyword
     * added by toSearch shows only after inithistorySearch runs again.
     */
    ArrayList<String> shownHistoryList = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Holds the last JSONArray built for saving; if building a new one throws, the previous value
     * is written instead.
     */
    private JSONArray historyjson = null;
    /**
     * Category codes shown in the grid, most recently clicked first; a click on grid positions 0
     * to 8 reads its code from here.
     */
    private List<String> cateCacheList = new ArrayList<>();

    private String district;
    private SelectOrgAssortAdapter selectOrgAssortAdapter;
    /**
     * Extra keys shared with the result map and the category chooser; coordinates read under them
     * default to 0 when absent.
     */
    public static final String ARG_LA = "la";
    public static final String ARG_LO = "lo";

    public static final String ARG_DISTRICT = "district";
    public static final String ARG_OTYPE = "otype";
    public static final String ARG_KEYWORD = "keyword";

    @Override
    protected void init() {
        super.init();
        initData();
        initCacheData();
        inithistorySearch();
        initListener();
    }

    @Override
    protected String getPageTitle() {
        return "搜索机构";
    }

    /**
     * Registers the grid, keyboard and history click handlers; onRestart calls it again to rebind
     * handlers to the fresh history adapter.
     */
    private void initListener() {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first nine grid cells are category codes; any later position opens
                // SelectSortActivity with the district and coordinates this screen received.
                if (position < 9) {
                    // Example: with C01..C09 and a click on C04, the saved order becomes C04, C01,
                    // C02, C03, C05, ..., C09.
                    String cate = cateCacheList.get(position);
                    toMapActivity("", cate);
                    //移除重复点击的分类
                    cateCacheList.remove(cate);
                    //且重新加入进去插入缓存
                    cateCacheList.add(0, cate);
                    // Only the cache is updated; the grid adapter is not notified, so the new
                    // order appears when initCacheData reloads it on restart.
                    aCache.put(KEY_CATE, new Gson().toJson(cateCacheList));
                } else {
                    Intent intent = new Intent(SearchActivity.this, SelectSortActivity.class);
                    intent.putExtra(ARG_DISTRICT, district);
                    intent.putExtra(ARG_LA, getIntent().getDoubleExtra(ARG_LA, 0));
                    intent.putExtra(ARG_LO, getIntent().getDoubleExtra(ARG_LO, 0));
                    startActivity(intent);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                }
                // Returning false leaves the editor action unconsumed after the search is started.
                return false;
            }
        });
        etSearch.requestFocus();
        // A history tap fills the box, puts the cursor at the end and searches directly with no
        // category, without adding the keyword to history again.
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String data, int position) {
                etSearch.setText(data);
                etSearch.setSelection(data.length());
                toMapActivity(data, "");

            }
        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyBoard(SearchActivity.this, etSearch);
            }
        }, 500);
    }

    /**
     * Must run before initCacheData, which fills the adapter created here.
     */
    private void initData() {
        aCache = ACache.get(MyApplication.getContext());
        district = getIntent().getStringExtra(ARG_DISTRICT);
        selectOrgAssortAdapter = new SelectOrgAssortAdapter();
        gridview.setAdapter(selectOrgAssortAdapter);


    }

    /**
     * Gson returns null for a missing cache string, so an absent or empty cached list falls back
     * to the codes C01 to C09, which are saved at once.
     */
    private void initCacheData() {
        List<String> list = new Gson().fromJson(aCache.getAsString(KEY_CATE), new TypeToken<List<String>>() {
        }.getType());
        if (list == null || list.size() == 0) {
            cateCacheList.add("C01");
            cateCacheList.add("C02");
            cateCacheList.add("C03");
            cateCacheList.add("C04");
            cateCacheList.add("C05");
            cateCacheList.add("C06");
            cateCacheList.add("C07");
            cateCacheList.add("C08");
            cateCacheList.add("C09");
            ACache.get(MyApplication.getContext()).put(KEY_CATE, new Gson().toJson(cateCacheList));
        } else {
            // The cached list replaces whatever cateCacheList already holds.
            cateCacheList.clear();
            cateCacheList.addAll(list);
        }
        // The adapter receives the same list object as cateCacheList, so later changes to that
        // list reach the grid once it is notified.
        selectOrgAssortAdapter.setListData(cateCacheList);
        selectOrgAssortAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rereads categories and history, then rebinds listeners, because inithistorySearch
        // replaces the history adapter.
        initCacheData();
        inithistorySearch();
        initListener();
        KeyboardUtils.showKeyBoard(SearchActivity.this, etSearch);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }


    @OnClick({R.id.img_back, R.id.tv_search, R.id.tv_delete_search_history, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                KeyboardUtils.hideKeyBoard(this, etSearch);
                finish();

                break;
            case R.id.tv_delete_search_history:
                // Clearing empties both lists, saves an empty JSON array under the history key,
                // and hides the delete link.
                historylist.clear();
                shownHistoryList.clear();
                adapter.notifyDataSetChanged();
                try {
                    historyjson = new JSONArray(gson.toJson(historylist));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                aCache.put("key_search_history", historyjson);
                tvDeleteSearchHistory.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                toSearch();
                break;
            case R.id.img_delete:
                etSearch.setText("");
                etSearch.clearFocus();
                break;
            default:
                break;
        }
    }

    /**
     * 执行搜索操作
     */
    private void toSearch() {
        // A keyword that is not empty is put at the front of the history, and repeated keywords
        // are kept at this point; for example, history [a, b] plus "c" saves [c, a, b].
        String key_word = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(key_word)) {
            historylist.add(0, key_word);
            tvDeleteSearchHistory.setVisibility(View.VISIBLE);
        }

        try {
            historyjson = new JSONArray(gson.toJson(historylist));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // History is written even for an empty keyword, which rewrites the unchanged list.
        aCache.put("key_search_history", historyjson);


        if (!TextUtils.isEmpty(key_word.trim())) {
            toMapActivity(key_word, "");

        }
    }

    /**
     * 传入关键词跳转至地图界面并且展示结果
     */
    private void toMapActivity(String key_word, String otype) {
        // Every caller in this class passes an empty string for either the keyword or the
        // category; the coordinates default to 0.0.
        Intent intent = new Intent(SearchActivity.this, SearchResultMapActivity.class);
        intent.putExtra(ARG_KEYWORD, key_word);
        intent.putExtra(ARG_OTYPE, otype);
        intent.putExtra(ARG_DISTRICT, district);
        intent.putExtra(ARG_LA, getIntent().getDoubleExtra(ARG_LA, 0.0));
        intent.putExtra(ARG_LO, getIntent().getDoubleExtra(ARG_LO, 0.0));
        startActivity(intent);
    }


    /**
     * 搜索历史
     */
    private void inithistorySearch() {
        scrollView.smoothScrollBy(0, 0);
        // A new adapter is created on each call, so any listener set on the previous one is lost.
        adapter = new OrgSearchHistoryListAdapter();
        rcvSeachHis.setLayoutManager(new LinearLayoutManager(this));
        rcvSeachHis.setAdapter(adapter);

        // Null when no history has been cached yet; that case only hides the delete link.
        JSONArray jsonArray = aCache.getAsJSONArray("key_search_history");
        if (jsonArray != null) {
            historylist = gson.fromJson(jsonArray.toString(), new TypeToken<List<String>>() {
            }.getType());

            // Applied to historylist before the copy, so the displayed list and the next save both
            // reflect its result.
            CommonUtil.removeDuplicate(historylist);
            shownHistoryList.clear();
            for (int i = 0; i < historylist.size(); i++) {
                shownHistoryList.add(historylist.get(i));
            }
            adapter.setListData(shownHistoryList);
            adapter.notifyDataSetChanged();
            // The delete link is visible only while at least one entry remains.
            if (historylist.size() > 0) {
                tvDeleteSearchHistory.setVisibility(View.VISIBLE);
            } else {
                tvDeleteSearchHistory.setVisibility(View.GONE);
            }
        } else {
            tvDeleteSearchHistory.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
