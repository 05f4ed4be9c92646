/*
 * Shows a paged list of nearby organisations with recommended ones pinned first. initView2 decodes
 * the recommended entries from the ARG_REC_LIST JSON extra, records their rbiid values and seeds
 * list with them. getParams builds the request map from the intent's GPS string, falling back to
 * the saved GPS. handleData merges each response page into list, skipping organisations already
 * recommended. pageNo, list and map are shared by these callbacks, and refresh resets pageNo
 * before it requests.
 */
package com.brarerio.vgmap.activitys.nearby_org;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.nearby_org.adapter.NearbyOrgAdapter;
import com.brarerio.vgmap.activitys.org_detail.OrgDetailActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.NearbyListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 附近机构页
 */

public class NearbyOrgListFragment extends BaseListFragment{

	public static final String ARG_GPS = "gps";
	public static final String ARG_REC_LIST = "rec_list";

	/**
	 * One map is reused across requests, so keys put by earlier calls stay in it.
	 */
	private Map<String,String> map=new HashMap<>();
	private List<NearbyListBean.ListBean> list=new ArrayList<>();
	private List<NearbyListBean.ListBean> reclist=new ArrayList<>();
	/**
	 * Holds the rbiid of each recommended entry; handleData checks it to drop duplicates.
	 */
	private List<Integer> recRbiids=new ArrayList<>();
	@Override
	protected SimpleRecyclerAdapter createAdapter() {
		return createNearbyAdapter();
	}

	@Override
	protected void initView2(@Nullable Bundle savedInstanceState) {
		refreshLayout.autoRefresh();//请求数据之前自动刷新
		String reclistStr=getActivity().getIntent().getStringExtra(ARG_REC_LIST);
		// Gson returns null for a missing extra, which is why every later use guards reclist
		// against null.
		reclist=new Gson().fromJson(reclistStr,new TypeToken<List<NearbyListBean.ListBean>>(){}.getType());
		for(int i=0;reclist != null && i<reclist.size();i++){
			//记录推荐列表中的rbiid
			recRbiids.add(reclist.get(i).rbiid);
		}
		//将推荐的机构放入刷新list
		if(reclist != null && reclist.size()>0){
			list.addAll(reclist);
		}
		super.initView2(savedInstanceState);
//		刷新直接呈现推荐机构
		if(list.size()>10){
			adapter.setListData(list);
			adapter.notifyDataSetChanged();
		}
		adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<NearbyListBean.ListBean>() {
			@Override
			public void onItemClick(NearbyListBean.ListBean nearbyListBean, int position) {
				Intent intent=new Intent(getContext(), OrgDetailActivity.class);
				intent.putExtra("rbiid",nearbyListBean.rbiid);
				getContext().startActivity(intent);
			}
		});
	}

	@Override
	protected Map getParams() {
		String gpsString=getActivity().getIntent().getStringExtra(ARG_GPS);

		String gps=new GpsManager(getContext()).getSaveGps();
		if(TextUtils.isEmpty(gpsString)){
			gpsString=gps;
		}
		if(!TextUtils.isEmpty(gpsString)){
			// The string is read as "lng,lat" with longitude first, so "116.4,39.9" gives
			// lng=116.4 and lat=39.9.
			String[] lngAndLat=gpsString.split(",");
			String lng=lngAndLat[0];
			String lat=lngAndLat[1];
			map.put("lat",lat);
			map.put("lng",lng);
		}
		//第一页放了10个推荐机构，那么从第二页开始现实
		if(reclist != null && reclist.size()>10){
			pageNo=2;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					refreshLayout.finishRefresh();
				}
			},500);
		}
		map.put("pageNo",String.valueOf(pageNo));
		// nowgps is always the saved device position, even when the intent supplied different
		// coordinates for lat and lng.
		map.put("nowgps",gps);
        map.put("authId", UserRepository.getInstance().getAuthId());
		if(UserRepository.getInstance().userIsLogin()){
			map.put("authId",UserRepository.getInstance().getAuthId());
		}
		return map;
	}

	@Override
	protected void refresh() {
		//刷新到推荐机构页，那么加载下一页
		if(reclist != null && reclist.size()>=10){
			pageNo=2;
		}else{
			pageNo=1;
		}
		map.put("pageNo",String.valueOf(pageNo));
		requestData();
	}

	@Override
	protected String getCacheKey() {
		return "code/appMapSelectNearByForGpsByPage";
	}

	@Override
	protected void onNoMoreData() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_nearby_list;
	}


	protected NearbyOrgAdapter createNearbyAdapter() {
		return new NearbyOrgAdapter();
	}


	@Override
	protected void handleData(String data) {
		NearbyListBean nearbyListBean=new Gson().fromJson(data,NearbyListBean.class);
		if(nearbyListBean!=null){
			if(nearbyListBean.list != null){
				// On page 1 the list is rebuilt: recommended entries first, then the response
				// items.
				if(pageNo == 1){
					list.clear();//第一页清空原本的数据
					//若是第一页，放入推荐的机构
					if(reclist != null && reclist.size()>0){
						list.addAll(reclist);
					}
				}
				//如果推荐机构不为空
				if(reclist != null && reclist.size()>0){
					//遍历返回的机构，
					for(NearbyListBean.ListBean listX:nearbyListBean.list){
						//如果推荐列表不包含该机构，则添加进去，否则跳过
						if(!recRbiids.contains(listX.rbiid)){
							list.add(listX);
						}
					}
				}else{//推荐机构为空则直接添加机构列表
					list.addAll(nearbyListBean.list);
				}


				adapter.setListData(list);
				adapter.notifyDataSetChanged();
			}
		}
	}

}
