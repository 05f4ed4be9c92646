/*
 * Wraps the organisation-detail Retrofit service for view or share counts, adding and removing
 * concerns, loading details, deleting and claiming. Each method enqueues one request and passes
 * the callback through. Some calls take the auth id from UserRepository, while deletMyOrg,
 * deleteOthersOrg and claimOrg expect the caller to supply it.
 */
package com.brarerio.vgmap.data;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.api.OrgDetailApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.utils.RequestUtils;
import com.brarerio.vgmap.utils.UUIDUtil;

public class OrgDetailDataSource {

    public static final String TYPE_DELETE = "01";

    private OrgDetailApi service;

    public OrgDetailDataSource(){
        service = RequestUtils.createService(OrgDetailApi.class);
    }

    /**
     * Sends only type and rbiid, with no auth id attached.
     */
    public void readorshareNum(String type, String rbiid, retrofit2.Callback<BaseResponseBean> callback) {
        service.readorshareNum(type, rbiid).enqueue(callback);
    }

    /**
     * Sends rbiid with the current user's auth id from UserRepository.
     */
    public void addmyConcern(String rbiid, retrofit2.Callback<BaseResponseBean> callback){
        service.addmyConcern(rbiid, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    /**
     * Sends the org's rbiid with the current user's auth id.
     */
    public void delRbiMyConcern(String rbiid, retrofit2.Callback<BaseResponseBean> callback){
        service.delRbiMyConcern(rbiid, UserRepository.getInstance().getAuthId()).enqueue(callback);
    }

    /**
     * Sends the org id, the auth id, the caller's position (nowgps) and a device UUID from
     * UUIDUtil. The callback is untyped, so the caller must know the response type.
     */
    public void getOrgDetail(int rbiid, String nowgps, retrofit2.Callback callback){
        service.findOrgDetail(rbiid, UserRepository.getInstance().getAuthId(), nowgps, UUIDUtil.getMyUUID(MyApplication.getContext())).enqueue(callback);
    }

    /**
     * The current auth id goes first, then rbiid and the name.
     */
    public void deleteorg(String rbiid,String rbioname, retrofit2.Callback<BaseResponseBean> callback){
        service.deleteorg(UserRepository.getInstance().getAuthId(),rbiid,rbioname).enqueue(callback);
    }
    /**
     * All eight strings pass through in the order given, with the caller's authId in fourth place.
     */
    public void deletMyOrg( String rbiid,String oname, String orgid,String authId,String rubbishtype,String msg, String cidtype, String reasontype,retrofit2.Callback<BaseResponseBean> callback){
        service.deleteMyOrg(rbiid,oname,orgid,authId,rubbishtype,msg, cidtype, reasontype).enqueue(callback);
    }

    /**
     * Here authId leads and type follows, and the remaining seven strings keep their order.
     */
    public void deleteOthersOrg(String authId, String type, String rbiid, String oname, String orgid, String rubbishtype, String msg, String cidtype, String reasontype, retrofit2.Callback<BaseResponseBean> callback){
        service.deleteOthersOrg(authId,type, rbiid, oname, orgid, rubbishtype, msg, cidtype, reasontype).enqueue(callback);
    }

    /**
     * Takes the auth id from the caller rather than from UserRepository.
     */
    public void claimOrg(String authId, String rbiid, retrofit2.Callback<BaseResponseBean> callback){
        service.claimOrg(authId, rbiid).enqueue(callback);
    }

}
