package com.brarerio.vgmap.data;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.api.OrgDetailApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.RequestUtils;
import com.brarerio.vgmap.utils.UUIDUtil;

/**
 * Org detail endpoints. Some send the current user's auth id and others send only the given ids,
 * so check each method before adding parameters.
 */
public class OrgDetailDataSource {

    public static final String TYPE_DELETE = "01";

    private OrgDetailApi service;

    public OrgDetailDataSource(){
        service = RequestUtils.createService(OrgDetailApi.class);
    }

    public void readorshareNum(String type, String rbiid, retrofit2.Callback<BaseResponseBean> callback) {
        service.readorshareNum(type, rbiid).enqueue(callback);
    }

    public void addmyConcern(String rbiid, retrofit2.Callback<BaseResponseBean> callback){
        service.addmyConcern(rbiid, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    /**
     * Removes by uuid rather than rbiid, so callers need the id of the concern record.
     */
    public void delRbiMyConcern(String uuid, retrofit2.Callback<BaseResponseBean> callback){
        service.delRbiMyConcern(uuid, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    /**
     * Sends the mode, the auth id, the org id and a device UUID from UUIDUtil. The callback is
     * untyped, so the caller must know the response type.
     */
    public void getOrgDetail(int mode, String rbiid, retrofit2.Callback callback){
        service.findOrgDetail(mode, UserRepository.getInstance().getAuthId(), rbiid, UUIDUtil.getMyUUID(MyApplication.getContext())).enqueue(callback);
    }

    /**
     * Here the auth id goes first, ahead of rbiid, unlike addmyConcern.
     */
    public void deleteorg(String rbiid,String rbioname, retrofit2.Callback<BaseResponseBean> callback){
        service.deleteorg(UserRepository.getInstance().getAuthId(),rbiid,rbioname).enqueue(callback);
    }
    /**
     * All arguments pass straight through in order. No auth id is added.
     */
    public void deletMyOrg( String rbiid,String oname, String orgid,String authId,String rubbishtype,String msg, String cidtype, String reasontype,retrofit2.Callback<BaseResponseBean> callback){
        service.deleteMyOrg(rbiid,oname,orgid,authId,rubbishtype,msg, cidtype, reasontype).enqueue(callback);
    }

    public void deleteOthersOrg(String authId, String type, String rbiid, String oname, String orgid, String rubbishtype, String msg, String cidtype, String reasontype, retrofit2.Callback<BaseResponseBean> callback){
        service.deleteOthersOrg(authId,type, rbiid, oname, orgid, rubbishtype, msg, cidtype, reasontype).enqueue(callback);
    }

    public void claimOrg(String authId, String rbiid, retrofit2.Callback<BaseResponseBean> callback){
        service.claimOrg(authId, rbiid).enqueue(callback);
    }

}
