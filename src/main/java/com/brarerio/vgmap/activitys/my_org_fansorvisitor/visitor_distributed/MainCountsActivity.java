/*
 * Shows a filter list of organisations parsed from a JSON snapshot stored in ACache under
 * "org_list_filter_count", with the row given by the "arg_position" extra marked as selected.
 * Choosing a row either returns that organisation's id and row index with RESULT_OK, or, for a
 * user below level 5 with more than 30 visits, shows a notice and closes. Tapping the top or
 * bottom area or the cancel bar, or pressing back, closes with result code 200, which callers can
 * tell apart from a choice. Every close goes through finish, which suppresses the exit animation.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.visitor_distributed;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.visitor_records.weight.adapter.MainCountsAdapter;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.NewConcrenMarketListBeans;
import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainCountsActivity extends BaseActivity{
    /**
     * Extra key under which the chosen organisation id is returned.
     */
    public static final String ARG_ORGID = "arg_orgid";
    private String mainJson;
    private NewConcrenMarketListBeans mainListBean;
    private List<NewConcrenMarketListBeans.ListBean> orgList = new ArrayList<>();

    /**
     * Row index to mark as selected, taken from the launching intent; it defaults to 0.
     */
    private int mPosition;

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.view_topview)
    View viewTopview;
    @BindView(R.id.rv_shaixuan)
    RecyclerView rvShaixuan;
    @BindView(R.id.yv_cancle)
    TextView yvCancle;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.rel_filter_info)
    RelativeLayout relFilterInfo;
    private MainCountsAdapter mainCountsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_counts;
    }

    @Override
    protected void afterSetContentView(@Nullable Bundle savedInstanceState) {
        super.afterSetContentView(savedInstanceState);

        initView();
    }

    private void initView() {
        mPosition = getIntent().getIntExtra("arg_position",0);
        mainJson = ACache.get(MyApplication.getContext()).getAsString("org_list_filter_count");
        mainListBean = new Gson().fromJson(mainJson, NewConcrenMarketListBeans.class);
        // The loop starts at index 1, so the first cached entry is never shown. With four cached
        // entries, rows 0 to 2 hold entries 1 to 3, and returned positions use these row indices.
        for (int i=1;i<mainListBean.list.size();i++){
            orgList.add(mainListBean.list.get(i));
        }

        // The cast needs the RecyclerView's parent to be a RelativeLayout. A wrap-content height
        // lets the list take only the space its rows need.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvShaixuan.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置新的高度
        rvShaixuan.setLayoutParams(layoutParams); // 应用新的布局参数


        mainCountsAdapter = new MainCountsAdapter();

        rvShaixuan.setLayoutManager(new LinearLayoutManager(this));
        rvShaixuan.setAdapter(mainCountsAdapter);
        // The data and the selected row are both set before a single full refresh.
        mainCountsAdapter.setListData(orgList);
        mainCountsAdapter.setmSelectPosition(mPosition);
        mainCountsAdapter.notifyDataSetChanged();

        mainCountsAdapter.setCallBack(new MainCountsAdapter.mainCountsCallBack() {
            @Override
            public void mainCountClick(NewConcrenMarketListBeans.ListBean bean,int position) {
                // Level 5 and above always returns the choice, so remarklev 5 with rviscnt 100
                // still goes back. Below level 5, more than 30 visits blocks the choice, so
                // remarklev 3 with rviscnt 31 only shows the notice.
                if (bean.remarklev>=5){
                    Intent intent = new Intent();
                    intent.putExtra(ARG_ORGID,bean.orgid);
                    intent.putExtra("arg_position",position);

                    setResult(RESULT_OK,intent);
                    finish();
                }else if (bean.rviscnt>30){
                    // No result is set on this path, so the caller receives RESULT_CANCELED with
                    // no extras.
                    ToastUtil.toastCenter(MainCountsActivity.this,"您的用户等级只能访问该界面30次，快快努力提升等级吧！");
                    finish();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra(ARG_ORGID,bean.orgid);
                    intent.putExtra("arg_position",position);

                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });

    }

    @OnClick({R.id.view_top, R.id.ll_cancle, R.id.view_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_top:
                // Code 200 marks a dismissal without a choice.
                setResult(200);
                finish();
                break;
            case R.id.ll_cancle:
                setResult(200);
                finish();
                break;
            case R.id.view_bottom:
                setResult(200);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled like the cancel areas and returns 200 instead of the default cancel
        // result.
        setResult(200);
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        // Called after super.finish so the closing transition has no animation; this covers every
        // close path above.
        overridePendingTransition(0,0);
    }
}
