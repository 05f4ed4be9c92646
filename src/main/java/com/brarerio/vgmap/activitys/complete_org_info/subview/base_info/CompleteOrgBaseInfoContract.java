/*
 * Declares both sides of the base-info screen: the requests a presenter accepts for editing,
 * hiding and stopping service of an organisation, and the callbacks through which the results
 * reach the view.
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.base_info;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.OrgInfoBean;

import retrofit2.Callback;

interface CompleteOrgBaseInfoContract {
    interface View extends BaseView<Presenter> {
     /**
      * Receives a message to show when a request fails or the server reports failure.
      */
     void error(String msg);
     void  orgDelete();//机构停止服务
     void  orgRequestDelete();//用户请求机构停止服务
     void  orgHidden();//隐藏机构
     void  orgShow();//显示机构
    }
    interface Presenter extends BasePresenter{
        void editOrgInfo(String rbiid,OrgInfoBean.InfoBean infoBean,Callback callback);
        /**
         * An ishidden of "00" is reported back through orgShow, and any other value through
         * orgHidden.
         */
        void  setOrgHidden(String authId,String rbiid,String ishidden);//隐藏机构
        void  setOrgOff(String authId,String type,String rbiid,String oname,String orgid, String rubbishtype,String msg,String cidtype,String reasontype);//停止服务
        void  requestOrgOff(String rbiid,String oname,String orgid,String authId,String rubbishtype, String msg,String cidtype,String reasontype);//停止服务
    }

}
