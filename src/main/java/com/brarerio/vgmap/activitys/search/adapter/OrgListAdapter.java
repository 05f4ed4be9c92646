/*
 * Shows MarkerListBean.ListBean rows and keeps a parallel Boolean list that marks the selected
 * row. That list is handed by reference, with the location flag and the callback, to each
 * OrgViewHolder it creates. setSlectPosition updates the flags in place without notifying, so rows
 * show the change when they are next bound.
 */
package com.brarerio.vgmap.activitys.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;

import java.util.ArrayList;
import java.util.List;

public class OrgListAdapter extends SimpleRecyclerAdapter<MarkerListBean.ListBean>{

	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_FOTTER = 1;
	private View mFooterView;
	private OrgViewHolder.ClickLocationCallBack callBack;
	private List<Boolean> selectList = new ArrayList<>();
	boolean showLocation;
	int selectedPosition;

	public OrgListAdapter(boolean showLocationFlag) {
		showLocation = showLocationFlag;
	}

	public void setSlectPosition(int position){
		selectedPosition = position;
		for (int i = 0; i < selectList.size(); i++) {
			selectList.set(i,i == position);
		}
	}

	public void setCallBack(OrgViewHolder.ClickLocationCallBack callback){
		this.callBack = callback;
	}

	public void setShowLocationFlg(boolean flag){
		showLocation = flag;
	}

	@Override
	public void setListData(List<MarkerListBean.ListBean> listData) {
		super.setListData(listData);
		for (int i = 0;i<listData.size();i++){
			if (i == selectedPosition){
				selectList.add(i,true);
			}else {
				selectList.add(i,false);
			}

		}
	}

	@Override
	public OrgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_my_org, parent, false);
		// The holder copies showLocation and callBack when it is built, so later setter calls
		// reach only holders created after them.
		return new OrgViewHolder(view,this,showLocation,selectList,callBack);
	}


}
