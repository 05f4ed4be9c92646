/*
 * Lets the user tick categories from a two-level tree that is read from the categories.txt asset.
 * Clicking a big category on the left refills the multiple-choice list on the right with its small
 * categories. Ticks are kept by id across all big categories in selectedIds, which starts from the
 * "selectedIds" extra. The right text of the top bar returns the joined ids and their names as the
 * result and then closes the page.
 */
package com.brarerio.vgmap.activitys.category_info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.category_info.adapter.FatCategoriesAdapter;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.CategoriesBean;
import com.brarerio.vgmap.utils.CategoryUtil;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks categories: big categories on the left, the ticked small ones of the chosen big category
 * on the right. In: "selectedIds" (comma-joined ids); out: "feedBackIds", "feedBackNames".
 */
public class CategoryTagsActivity extends BaseActivity {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.lv_fat)
    ListView lvFat;
    @BindView(R.id.lv_son)
    ListView lvSon;

    private List<CategoriesBean> fatList;
    private FatCategoriesAdapter fatAdapter;
    private ArrayAdapter<String> sonAdapter;
    /**
     * Mirrors the small categories now shown on the right, index for index, so that a row position
     * can be mapped back to its id.
     */
    private List<CategoriesBean.HobbiesBean> sons = new ArrayList<>();
    /**
     * Holds ids in the order they were ticked, across all big categories. Because of this,
     * switching the left list never loses ticks made under another big category.
     */
    private List<String> selectedIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_tags;
    }

    @Override
    protected String getTitleText() {
        return "选择分类";
    }

    @Override
    protected void initViews() {
        super.initViews();
        String ids = getIntent().getStringExtra("selectedIds");
        if (!TextUtils.isEmpty(ids)) {
            // A comma-joined extra such as "3,7" becomes ["3","7"]. A null or empty extra leaves
            // nothing preselected.
            selectedIds.addAll(Arrays.asList(ids.split(",")));
        }
        fatList = new Gson().fromJson(CommonUtil.getDataFromAssets(this, "categories.txt"),
                new TypeToken<List<CategoriesBean>>() {
                }.getType());
        fatAdapter = new FatCategoriesAdapter(fatList, this);
        lvFat.setAdapter(fatAdapter);
        sonAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<String>());
        lvSon.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        lvSon.setAdapter(sonAdapter);
        // The first big category is shown at start, which needs at least one entry in the asset
        // list.
        showSons(0);

        lvFat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fatAdapter.notifyDataSetChanged(position);
                showSons(position);
            }
        });
        lvSon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String lid = sons.get(position).getLid();
                // Removing before a conditional add keeps each id only once. A tick appends the id
                // to the end, and an untick just removes it.
                selectedIds.remove(lid);
                if (lvSon.isItemChecked(position)) {
                    selectedIds.add(lid);
                }
            }
        });
        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are joined in tick order. For example, ticking 5 and then 2 returns "5,2".
                String ids = TextUtils.join(",", selectedIds);
                Intent intent = new Intent();
                intent.putExtra("feedBackIds", ids);
                intent.putExtra("feedBackNames", CategoryUtil.findCategoryByOtype(ids));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Replaces the right-hand rows with the small categories of one big category and restores
     * their ticks. The adapter is filled before setItemChecked, so that row i lines up with
     * sons.get(i).
     */
    private void showSons(int fatPosition) {
        sons.clear();
        sons.addAll(fatList.get(fatPosition).getHobbies());
        sonAdapter.clear();
        for (CategoriesBean.HobbiesBean son : sons) {
            sonAdapter.add(son.getLname());
        }
        for (int i = 0; i < sons.size(); i++) {
            lvSon.setItemChecked(i, selectedIds.contains(sons.get(i).getLid()));
        }
    }
}
