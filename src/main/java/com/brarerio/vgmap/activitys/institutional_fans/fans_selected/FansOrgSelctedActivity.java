/*
 * Shows a pop-up list of organizations, parsed from JSON in the app cache, and returns the user's
 * choice to the caller through setResult. The row at the position given by the intent is marked as
 * selected. Tapping a row returns RESULT_OK with that position, and for every row except the first
 * also the organization ids, name and fan total. Tapping any of the three dismiss areas returns
 * RESULT_NOOPERATION. Every finish skips the window animation.
 */
package com.brarerio.vgmap.activitys.institutional_fans.fans_selected;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.NewConcrenMarketListBeans;
import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.ViewUtils;

public class FansOrgSelctedActivity extends BaseActivity {

    /**
     * Extra keys shared with the caller. ARG_POSITION is read on launch and also written into the
     * result.
     */
    public static final String ARG_ORGID = "arg_orgid";
    public static final String ARG_RBIID = "arg_rbiid";
    public static final String ARG_NAME = "arg_name";
    public static final String ARG_FANS = "arg_fans";
    public static final String ARG_POSITION = "arg_position";
    /**
     * Differs from RESULT_OK and from the default RESULT_CANCELED, so the caller can tell a tap
     * outside the list apart from a pick or a back press.
     */
    public static final int RESULT_NOOPERATION = 101;

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.rv_orglist)
    RecyclerView rvOrglist;
    @BindView(R.id.v_space)
    View vSpace;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.view_buttom)
    View viewButtom;

    private FansOrgSelectedAdapter mAdapter;

    /**
     * Index of the row shown as selected; it is 0 when the intent carries no position.
     */
    private int mPosition = 0;

    private NewConcrenMarketListBeans marketListBeans;

    private ACache aCache;
    private String mOrgListJson;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_org_seelcted;
    }

    @Override
    protected void afterCreate(@Nullable Bundle savedInstanceState) {
        super.afterCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        aCache = ACache.get(MyApplication.getContext());
        // The list comes from the cache, not the intent, so it must be stored under this key
        // before launch. It is then dereferenced without a null check.
        mOrgListJson = aCache.getAsString("arg_fans_json");
        marketListBeans = new Gson().fromJson(mOrgListJson, NewConcrenMarketListBeans.class);
        mAdapter = new FansOrgSelectedAdapter();

        mPosition = getIntent().getIntExtra(ARG_POSITION, 0);

        rvOrglist.setLayoutManager(new LinearLayoutManager(this));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvOrglist.getLayoutParams();
        // More than nine rows fix the list at 400dp so it scrolls inside the pop-up. For example,
        // 12 rows get 400dp, while 9 rows wrap their content.
        if (marketListBeans.list.size() > 9){
            layoutParams.height = ViewUtils.dp2px(this, 400);
        }else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        rvOrglist.setLayoutParams(layoutParams);
        rvOrglist.setAdapter(mAdapter);
        // The data and the selected position are both set before notifyDataSetChanged, so the
        // first draw shows both.
        mAdapter.setListData(marketListBeans.list);
        mAdapter.setSeletePosition(mPosition);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<NewConcrenMarketListBeans.ListBean>() {
            @Override
            public void onItemClick(NewConcrenMarketListBeans.ListBean data, int position) {
                Intent intent = new Intent();
                // Row 0 returns only its position and no organization fields.
                if (position == 0) {
                    intent.putExtra(ARG_POSITION, position);
                } else {
                    intent.putExtra(ARG_POSITION, position);
                    intent.putExtra(ARG_ORGID, data.orgid);
                    intent.putExtra(ARG_RBIID, data.rbiid);
                    intent.putExtra(ARG_NAME, data.rbioname);
                    // The fan extra holds the sum of concerncnt and hbfanscnt.
                    intent.putExtra(ARG_FANS , data.concerncnt + data.hbfanscnt);
                }
                setResult(RESULT_OK, intent);
                FansOrgSelctedActivity.this.finish();
            }
        });
    }


    /**
     * All three areas around the list dismiss with the same result code.
     */
    @OnClick({R.id.view_top, R.id.ll_cancel, R.id.view_buttom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_top:
                setResult(RESULT_NOOPERATION);
                finish();
                break;
            case R.id.ll_cancel:
                setResult(RESULT_NOOPERATION);
                finish();
                break;
            case R.id.view_buttom:
                setResult(RESULT_NOOPERATION);
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so no exit animation plays. Because finish is overridden,
        // row picks and dismiss taps both get this.
        overridePendingTransition(0 , 0);
    }
}
