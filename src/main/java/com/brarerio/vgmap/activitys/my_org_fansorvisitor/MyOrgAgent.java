/*
 * Loads the current user's organisation list for one activity through the activity-scoped
 * BaseListModel and passes the parsed result back through MyOrgView. The constructor starts
 * observing the model's LiveData. getOrgList then triggers a request whose reply reaches that
 * observer. A reply with JSON is parsed into MarkerListBean and handed to setOrgList. A reply
 * without JSON shows its errmsg as a centred toast.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.base.BaseListDataSource;
import com.brarerio.vgmap.base.BaseListModel;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MyOrgAgent {
    private BaseListModel baseListModel;
    private MutableLiveData<BaseListDataSource.BaseListResp> listBeanLiveData;
    private HashMap<String,String> map = new HashMap<>();
    private MyOrgView view;
    BaseActivity activity;
    public MyOrgAgent(BaseActivity activity){
        // ViewModelProviders.of(activity) scopes the model to the activity, so it survives
        // configuration changes and is the same instance any other caller in that activity gets.
        baseListModel = ViewModelProviders.of(activity).get(BaseListModel.class);
        this.activity = activity;
        // Throws ClassCastException at construction when the activity does not implement
        // MyOrgView.
        this.view = (MyOrgView) activity;
        initLiveData();
    }

    private void initLiveData() {
        listBeanLiveData = baseListModel.getLiveData();
        // The observer is bound to the activity's lifecycle: it receives updates only while the
        // activity is started and is removed when the activity is destroyed.
        listBeanLiveData.observe(activity, new Observer<BaseListDataSource.BaseListResp>() {
            @Override
            public void onChanged(@Nullable BaseListDataSource.BaseListResp baseListResp) {
                // A null response is dropped without any toast.
                if(baseListResp!=null) {
                    if (baseListResp.json != null) {
                        String result = baseListResp.json;
                        Log.e("ThisMessage", result);
                        Gson gson = new Gson();
                        MarkerListBean bean = gson.fromJson(result, MarkerListBean.class);
                        // Gson yields null for empty JSON text, and then setOrgList is not called.
                        if (bean != null) {
                            view.setOrgList(bean);
                        }
                    }else {
                        ToastUtil.toastCenter(activity,baseListResp.errmsg);
                    }
                }
            }
        });

    }
    public void  getOrgList(){
        baseListModel.getListData(getRequestUrl(),getParams());
    }




    /**
     * Uses the same request path and the same three keys as MyOrgListFragment, so both screens ask
     * for the same list.
     */
    private Map<String,String> getParams(){
        map.put("authId", UserRepository.getInstance().getAuthId());
        map.put("pageNo", "");
        map.put("nowgps",new GpsManager(activity).getSaveGps());
        return map;
    }
    private String getRequestUrl(){
        return "exempt/appMapSelectOrgsByUid";
    }
    interface MyOrgView{
        void setOrgList(MarkerListBean bena);
    }
}
