/*
 * Shows a list of organizations passed in as a JSON string and returns the one the user picks to
 * the caller. initViews rebuilds the list bean from the intent extra and gives the adapter the
 * caller's current name and id. The adapter reports a pick through onSelectChange, which sends
 * result code 2 back and closes the screen.
 */
package com.brarerio.vgmap.activitys.share_code;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.share_code.adapter.MoreOrgAdapter;
import com.brarerio.vgmap.activitys.share_code.adapter.MoreOrgViewHolder;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.weigets.TopBar;

public class MoreOrgActivity extends BaseActivity implements MoreOrgViewHolder.SelectOrgCallBack {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Intent extra keys shared with the calling screen. The name and id keys carry values both
     * into this screen and back out in the result.
     */
    public static final String RGB_BEAN = "mark_bean";
    public static final String NEW_ID = "new_id";
    public static final String TEXT_RBINAME_KEY = "rbiname";

    private MarkerListBean bean;
    private String rbiname,rbiid;

    private MoreOrgAdapter adapter;

    @Override
    protected void initViews() {
        super.initViews();

        // The caller must supply the RGB_BEAN extra. Without it Gson returns null and bean.list
        // below throws.
        bean = new Gson().fromJson(getIntent().getStringExtra(RGB_BEAN),MarkerListBean.class);
        rbiname = getIntent().getStringExtra(TEXT_RBINAME_KEY);
        rbiid = getIntent().getStringExtra(NEW_ID);

        adapter = new MoreOrgAdapter(rbiname,rbiid,this,this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        adapter.setListData(bean.list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getTitleName() {
        return "更多机构";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_org;
    }

    @Override
    public void onSelectChange(boolean isChenked, String rbiname, String rbiid) {
        Intent i = new Intent();
        i.putExtra(TEXT_RBINAME_KEY,rbiname);
        i.putExtra(NEW_ID,rbiid);
        // The caller reads the two extras only when it sees this result code 2 together with its
        // own request code 1. Any selection ends the screen, whatever the checked flag is.
        setResult(2,i);
        finish();
    }
}
