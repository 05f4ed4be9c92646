/*
 * Holds the title row of the label-editing list and sends its clicks to the adapter's
 * LabelClickCallBack. Either half of the change pair asks for a new batch of labels, and either
 * half of the search pair opens search. The row shows no bean data of its own, because bindData
 * only passes the bean on to the base class.
 */
package com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.edit_label.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.main.fragment.recommend_new_v2.activity.edit_label.bean.EditLabelBean;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;

/**
 * description:编辑标签
 */
public class MoreTitleViewHolder extends SimpleViewHolder<EditLabelBean.ListBean> {

    private EditLabelAdapter.LabelClickCallBack callBack;
    private View itemView;

    public MoreTitleViewHolder(View itemView, @Nullable SimpleRecyclerAdapter<EditLabelBean.ListBean> adapter
            , EditLabelAdapter.LabelClickCallBack callBack) {
        super(itemView, adapter);
        this.callBack = callBack;
        this.itemView = itemView;
    }

    @Override
    protected void bindData(EditLabelBean.ListBean bean) {
        super.bindData(bean);
    }

    /**
     * The image and text of each pair share one case, so both halves of the row act the same way;
     * any other id does nothing.
     */
    @OnClick({R.id.img_change, R.id.tv_change, R.id.img_search, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_change:
            case R.id.tv_change://换一批标签
                callBack.changeBatchLabels();
                break;
            case R.id.img_search:
            case R.id.tv_search://跳转搜索
                callBack.goSearchIntent();
                break;
        }
    }
}
