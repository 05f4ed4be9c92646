/*
 * Shows a two-pane category picker. The left list holds top-level categories read as JSON from the
 * categories.txt asset. The right list holds the chosen category's sub-items, headed by an "all"
 * row. Choosing a right-hand row returns an id through setResult(RES_OTYPE) under ARG_OTYPE and
 * closes the screen. Tapping the top or bottom area closes it with no result. Every close skips
 * the exit animation.
 */
package com.brarerio.vgmap.activitys.select_sort;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.select_sort.dialog.BigTypeAdapter;
import com.brarerio.vgmap.activitys.select_sort.dialog.SmallTypeAdapter;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.CategoriesBean;
import com.brarerio.vgmap.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectOtypeDialogActivity extends BaseActivity {

    public static final String ARG_OTYPE = "otype";
    /**
     * Passed as the result code in place of RESULT_OK, so the caller must compare resultCode
     * against this value.
     */
    public static final int RES_OTYPE = 2;

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.rv_bigtype)
    ListView lvBigType;
    @BindView(R.id.rv_smalltype)
    ListView lvSmallType;

    private BigTypeAdapter bigTypeAdapter;
    private SmallTypeAdapter smallTypeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_otype;
    }

    @Override
    protected void setup() {
        super.setup();
        initView();
    }

    @Override
    protected String getTitleText() {
        return "附近机构筛选机构";
    }

    private void initView() {
        bigTypeAdapter = new BigTypeAdapter();
        // Highlights the first top-level category to match the right-hand list, which is built
        // from bigList.get(0) below.
        bigTypeAdapter.setPosition(0);
        String data = CommonUtil.getDataFromAssets(this, "categories.txt");
        Gson gson = new Gson();
        // The asset must parse to at least one category, because index 0 is read unconditionally.
        List<CategoriesBean> bigList = gson.fromJson(data, new TypeToken<List<CategoriesBean>>() {
        }.getType());

        bigTypeAdapter.setListData(bigList);
        smallTypeAdapter = new SmallTypeAdapter();
        // Shared by both click listeners and refilled in place, so the right-hand adapter always
        // holds this same list instance.
        final List<CategoriesBean.HobbiesBean> smallList = new ArrayList<>();
        // A bean with only lname set serves as the "all" row and always sits at index 0.
        CategoriesBean.HobbiesBean allData =
                new CategoriesBean.HobbiesBean();
        allData.setLname("全部");
        smallList.add(allData);
        smallList.addAll(bigList.get(0).getHobbies());

        smallTypeAdapter.setListData(smallList);

        lvBigType.setAdapter(bigTypeAdapter);
        lvSmallType.setAdapter(smallTypeAdapter);

        lvBigType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds the right-hand list for the clicked category. For example, clicking
                // position 2 gives "全部" followed by every hobby of bigList.get(2).
                smallList.clear();
                CategoriesBean.HobbiesBean allData =
                        new CategoriesBean.HobbiesBean();
                allData.setLname("全部");
                smallList.add(allData);
                smallList.addAll(bigList.get(position).getHobbies());
                bigTypeAdapter.setPosition(position);
                bigTypeAdapter.notifyDataSetChanged();
                smallTypeAdapter.setListData(smallList);
                smallTypeAdapter.notifyDataSetChanged();
            }
        });

        lvSmallType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The "all" row is recognised by its label, not by its index.
                if (TextUtils.equals("全部", smallList.get(position).getLname())) {
                    // Sends the parent id taken from the first real sub-item at index 1. The
                    // chosen category therefore needs at least one sub-item, or get(1) throws.
                    intent.putExtra(ARG_OTYPE, smallList.get(1).getFlid());//选择大类时传递大类id
                } else {
                    intent.putExtra(ARG_OTYPE, smallList.get(position).getLid());
                }
                smallTypeAdapter.setPosition(position);

                smallTypeAdapter.notifyDataSetChanged();
                setResult(RES_OTYPE, intent);
                finish();
            }
        });
    }

    /**
     * Neither branch calls setResult, so the caller receives RESULT_CANCELED.
     */
    @OnClick({R.id.view_top, R.id.view_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_top:
                finish();
                break;
            case R.id.view_bottom:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the exit animation is turned off on every close path,
        // including the item click.
        overridePendingTransition(0, 0);

    }
}
