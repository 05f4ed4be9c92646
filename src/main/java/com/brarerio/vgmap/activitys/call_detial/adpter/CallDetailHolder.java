/*
 * Binds one call-detail entry to a row: name, optional description, time, a horizontal strip of
 * attached photos and the poster's avatar. The constructor sets the strip's layout manager once
 * per holder. bindData runs on every rebind, so it sets each view in both the present and absent
 * cases, and recycled rows drop the previous entry's values. The photos go to a fresh
 * CallDetailImageAdapter built from the item's cphoto string.
 */
package com.brarerio.vgmap.activitys.call_detial.adpter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.call_detial.CallDetailActivity;
import com.brarerio.vgmap.activitys.call_detial.replay.CallDetailReplayActivity;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.NormalCallDetailListBean;
import com.brarerio.vgmap.utils.BitmapUtil;
import com.brarerio.vgmap.utils.TextViewUtil;

public class CallDetailHolder extends SimpleViewHolder<NormalCallDetailListBean.ListBean> {

    @BindView(R.id.img_image_user)
    ImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.recycler_img_call)
    RecyclerView recyclerImgCall;
    @BindView(R.id.img_replay)
    ImageView imgReplay;

    CallDetailImageAdapter imageAdapter;

    String orgName;

    String pageType;


    public CallDetailHolder(String orgName, String pageType, View itemView, @Nullable SimpleRecyclerAdapter<NormalCallDetailListBean.ListBean> adapter) {
        super(itemView, adapter);
        this.orgName = orgName;
        this.pageType = pageType;
        // The views must already be bound when super returns, since recyclerImgCall is used right
        // here; the horizontal manager lays the photos out in one scrollable line.
        recyclerImgCall.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void bindData(NormalCallDetailListBean.ListBean item) {
        super.bindData(item);

        // An empty or null name clears the text rather than leaving the previous row's name in
        // place.
        if (!TextUtils.isEmpty(item.studentname)) {
            tvName.setText(item.studentname);
        } else {
            tvName.setText("");
        }

        if (!TextUtils.isEmpty(item.descrip)) {
            tvDismiss.setVisibility(View.VISIBLE);
            // The description passes through ToDBC and then stringFilter; with no description the
            // view is removed from layout, not just made invisible.
            tvDismiss.setText(TextViewUtil.stringFilter(TextViewUtil.ToDBC(item.descrip)));
        } else {
            tvDismiss.setVisibility(View.GONE);
        }
        tvTime.setText(item.creatime);

        if (!TextUtils.isEmpty(item.cphoto)) {
            recyclerImgCall.setVisibility(View.VISIBLE);
            imageAdapter = new CallDetailImageAdapter(orgName, getContext(), item.cphoto, CallDetailImageAdapter.CALL_IMAGE);
            recyclerImgCall.setAdapter(imageAdapter);
        } else {
            recyclerImgCall.setVisibility(View.GONE);
        }

        RecyclerView.RecycledViewPool recycledViewPool = recyclerImgCall.getRecycledViewPool();
        // CallDetailImageAdapter gives every item the default view type 0, so this keeps at most
        // four spare thumbnail views for reuse.
        recycledViewPool.setMaxRecycledViews(0, 4);
        recyclerImgCall.setRecycledViewPool(recycledViewPool);

        if (TextUtils.equals(pageType, CallDetailActivity.ORG_DETIAL)) {
            imgReplay.setVisibility(View.GONE);
            imgReplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), CallDetailReplayActivity.class);
                    getContext().startActivity(intent);
                }
            });
        } else {
            imgReplay.setVisibility(View.GONE);
        }
        String url = (String) imgUser.getTag();
        // The tag is taken as the URL the avatar last showed; when it differs, the default image
        // is shown first so the old avatar does not linger while the new one loads.
        if (!TextUtils.equals(item.picsurl, url)) {
            imgUser.setImageResource(R.mipmap.pre_default_image);
        }
        BitmapUtil.setGlideImage(getContext(), item.picsurl, R.mipmap.pre_default_image, R.mipmap.pre_default_image, 40, 40, imgUser);
    }
}
