/*
 * Supplies a RecyclerView with call-detail rows. Each row gets a CallDetailHolder carrying this
 * adapter's orgName and pageType, and delete removes one bean from the shared data list with a
 * removal animation.
 */
package com.brarerio.vgmap.activitys.call_detial.adpter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.NormalCallDetailListBean;

public class CallDetailAdapter extends SimpleRecyclerAdapter<NormalCallDetailListBean.ListBean> {


    String orgName;
    String pageType;

    public CallDetailAdapter(String orgName, String pageType) {
        this.orgName = orgName;
        this.pageType = pageType;
    }

    @Override
    public CallDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CallDetailHolder(orgName, pageType, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_call_detial, null), this);
    }

    /**
     * Removes only the first element equal to bean; a bean not in the list leaves both the data
     * and the view untouched.
     */
    public void delete(NormalCallDetailListBean.ListBean bean) {
        int pos = dataList.indexOf(bean);

        if (pos != -1) {
            dataList.remove(pos);
            notifyItemRemoved(pos);
        }
    }
}
