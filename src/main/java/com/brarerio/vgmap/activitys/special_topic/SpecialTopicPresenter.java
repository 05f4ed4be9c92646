/*
 * Drives the special topic screen. It fetches topic data from the topic model and hands results to
 * the view, changes the user's district, uploads a new background and reports share and read
 * counts. Each asynchronous callback first checks isViewFinish and returns quietly when the view
 * is gone. Otherwise it dismisses the progress hud and then shows data or a toast. mBigId and
 * mBigName are first filled by getStidList and later overridden through setBigId and setBigName,
 * while setDistrict supplies mAreaId. gotoChangeOrgSort needs all three.
 */
package com.brarerio.vgmap.activitys.special_topic;

import android.content.Context;
import android.text.TextUtils;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.special_topic.bean.SpecialTopicBean;
import com.brarerio.vgmap.activitys.special_topic.bean.TopicsListBean;
import com.brarerio.vgmap.activitys.special_topic.model.SpecialTopicModelImpl;
import com.brarerio.vgmap.activitys.special_topic.sort.change_rank.SpecialOrgSortActivity;
import com.brarerio.vgmap.base.BaseCallback;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.UploadImageBean;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.domain.edit_person.EditPersonInfoModelImpl;
import com.brarerio.vgmap.domain.location.LocationModelImpl;
import com.brarerio.vgmap.domain.upload_file.UploadFileModelImpl;
import com.brarerio.vgmap.event.ChangeMyDistrictEvent;
import com.brarerio.vgmap.event.RxBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpecialTopicPresenter implements SpecialTopicContract.Presenter {
    private SpecialTopicContract.View mView;
    /**
     * mStartId and mStartName keep the first entry of the stid list. setBigId and setBigName fall
     * back to them when passed an empty value.
     */
    private String mBigId,mBigName,mStartId,mStartName;
    /**
     * Set only through setDistrict and read only by gotoChangeOrgSort.
     */
    private String mAreaId;
    private static final String SOURCE_WECHAT = "01";//微信
    private static final String SOURCE_QQ = "02";//qq
    private static final String SOURCE_WEIBO = "03";//微博
    private static final String SOURCE_OTHER = "04";//其他
    private static final String READ_SOURCE_MAP = "05";//地图

    public SpecialTopicPresenter(SpecialTopicContract.View mView) {
        this.mView = mView;
        // Registers itself with the view, so the view holds this presenter from construction
        // onward.
        this.mView.setPresenter(this);
    }

    @Override
    public void start(){
        // Passes false so the initial load posts no ChangeMyDistrictEvent; only district changes
        // post one.
        getSpecialTopicData(mView.getTopicId(),mView.getDistrict(),false);
        getStidList();
    }


    /**
     * Builds a fresh model for each request. stid is null when reloading after a district change,
     * so only the district name is given then.
     */
    private void getSpecialTopicData(String stid, final String defaultDistName, final boolean isChangeDist){
        SpecialTopicModelImpl model = new SpecialTopicModelImpl();
        model.getSpecialTopicData(stid, defaultDistName,new BaseCallback<SpecialTopicBean>() {

            @Override
            public void onSucceed(SpecialTopicBean result) {
                if(mView.isViewFinish()){
                    return;
                }
                mView.disMissHud();
                mView.showSpecialTopicData(result);

                // The event carries the returned rbistid and rbistname together with the requested
                // district. It is skipped when the response has no list.
                if(result.list!=null&&isChangeDist){
                    RxBus.getInstance().post(new ChangeMyDistrictEvent(result.list.rbistid,defaultDistName,result.list.rbistname));
                }
            }

            @Override
            public void onError(String errMsg) {
                if(mView.isViewFinish()){
                    return;
                }
                mView.disMissHud();
                mView.toastMsg(errMsg);
            }
        });
    }


    //获取大舞台下的所有id
    private void getStidList(){
        SpecialTopicModelImpl mapStartModel = new SpecialTopicModelImpl();
        mapStartModel.getAllStid(new BaseCallback<TopicsListBean>() {

            @Override
            public void onSucceed(TopicsListBean result) {
                if(mView.isViewFinish()){
                    return;
                }
                // The ids stay null on an empty list or an error. gotoChangeOrgSort and the
                // fallbacks in setBigId and setBigName then have no values to use.
                if(result.list!=null&&result.list.size()>0){
                    mBigId = result.list.get(0).stid;
                    mBigName = result.list.get(0).rbistname;
                    mStartId = mBigId;
                    mStartName = mBigName;
                }
            }

            @Override
            public void onError(String errMsg) {
                if(mView.isViewFinish()){
                    return;
                }
            }
        });
    }


    @Override
    public String getContentData(String content) {
        if(TextUtils.isEmpty(content)){
            return "";
        }else{
            StringBuilder builder = new StringBuilder();
            try {
                JSONArray array = new JSONArray(content);
                int size = array.length();
                for(int i = 0;i<size;i++){
                    JSONObject object = (JSONObject) array.get(i);
                    if(object!=null&&object.has("type")&&TextUtils.equals("01",object.getString("type")) && object.has("content")){
                        String contentStr = object.getString("content");
                       if(!TextUtils.isEmpty(contentStr)){
                           builder.append(contentStr);
                       }
                    }
                }
                return builder.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return builder.toString();
        }
    }

    @Override
    public void onUpdateStayDistrict(final String newDistNo) {
        mView.showHud();
        // The code 710000 is passed unchanged as both city and province. Any other code is
        // resolved to its city and province codes through LocationModelImpl.
        String cityName = TextUtils.equals(newDistNo,"710000") ? "710000" : LocationModelImpl.getInstance().getCityCode(newDistNo);
        String provinceName = TextUtils.equals(newDistNo,"710000") ? "710000" : LocationModelImpl.getInstance().getProvinceCode(newDistNo);
        EditPersonInfoModelImpl model = new EditPersonInfoModelImpl();
        model.editPersonInfo(newDistNo, cityName, provinceName, new BaseCallback<BaseResponseBean>() {
            @Override
            public void onSucceed(BaseResponseBean result) {
                if(mView.isViewFinish()){
                    return;
                }
                // The hud shown above stays up until this reload finishes. Passing true makes the
                // reload broadcast the district change.
                getSpecialTopicData(null,newDistNo,true);
            }

            @Override
            public void onError(String errMsg) {
                if(mView.isViewFinish()){
                    return;
                }
                mView.toastMsg(errMsg);
                mView.disMissHud();
            }
        });
    }

    @Override
    public void onChangeDistrict(String defaultDistName) {
        // Unlike onUpdateStayDistrict this shows no hud, but the reload's callbacks still dismiss
        // it.
        getSpecialTopicData(null,defaultDistName,true);
    }

    @Override
    public void gotoChangeOrgSort() {
        // Does nothing until setDistrict has supplied an area and getStidList or the setters have
        // supplied the id and name. The view is cast to Context, so it must be an activity or
        // another Context.
        if(TextUtils.isEmpty(mAreaId) || TextUtils.isEmpty(mBigId) || TextUtils.isEmpty(mBigName))
        return;
        SpecialOrgSortActivity.start((Context) mView,mAreaId,mBigName,mBigId);
    }

    @Override
    public void onChangeBg(String path) {
        File file = new File(path);
        // File.length returns 0 for a missing file as well as for an empty one, so both are
        // rejected before the hud appears.
        if(file!=null && file.length()==0){
            mView.toastMsg(MyApplication.getContext().getString(R.string.contain_invalid_image_hint));
            return;
        }
        mView.showHud();
        List<String> imgPaths = new ArrayList<>();
        imgPaths.add(path);
        UploadFileModelImpl model = new UploadFileModelImpl();
        model.upLoadFiles(imgPaths, "05", "", false, new BaseCallback<UploadImageBean>() {

            @Override
            public void onSucceed(UploadImageBean result) {
                if(mView.isViewFinish()){
                    return;
                }
                // Keeps the hud up; upLoadBgUrl dismisses it once the topic itself has been
                // updated.
                upLoadBgUrl(result);
            }

            @Override
            public void onError(String errMsg) {
                if(mView.isViewFinish()){
                    return;
                }
                mView.disMissHud();
                mView.toastMsg(errMsg);
            }
        });
    }

    @Override
    public void onClickShare(int platform) {
        String shareFrom = "";
        // Maps the platform number to a source code. 2 or 3 give 01, 1 or 5 give 02, 4 gives 03
        // and any other value gives 04.
        switch (platform){
            case 2:
            case 3:
                shareFrom = SOURCE_WECHAT;
                break;
            case 1:
            case 5:
                shareFrom = SOURCE_QQ;
                break;
            case 4:
                shareFrom = SOURCE_WEIBO;
                break;
            default:
                shareFrom = SOURCE_OTHER;
                break;
        }
        // For topic type "01" the view's district is reported, otherwise the district saved by
        // GpsManager. The census call takes no callback, so nothing is shown to the user.
        String district = TextUtils.equals(mView.getSttype(),"01") ? mView.getDistrict() : GpsManager.getInstance().getSaveDistrictWithDeault();
        SpecialTopicModelImpl model = new SpecialTopicModelImpl();
        model.censusSpecShare(district,mView.getLname(),shareFrom,mView.getSttype());
    }

    @Override
    public void setBigName(String name) {
        if(TextUtils.isEmpty(name)){
            // Empty input restores the first name from getStidList rather than clearing the name.
            mBigName = mStartName;
        }else{
            mBigName = name;
        }
    }

    @Override
    public void setBigId(String id) {
        if(TextUtils.isEmpty(id)){
            // Empty input restores the first id from getStidList.
            mBigId = mStartId;
        }else{
            mBigId = id;
        }
    }


    @Override
    public void setDistrict(String district) {
        mAreaId = district;
    }

    //阅读大地图我的组织列表此数据
    @Override
    public void requestReadOrgList() {
        // Uses the same district rule as onClickShare, always with the map source code 05.
        String district = TextUtils.equals(mView.getSttype(),"01") ? mView.getDistrict() : GpsManager.getInstance().getSaveDistrictWithDeault();
        SpecialTopicModelImpl model = new SpecialTopicModelImpl();
        model.censusSpecRead(district,mView.getLname(),READ_SOURCE_MAP,mView.getSttype());
    }

    private void upLoadBgUrl(final UploadImageBean imageBean){
        SpecialTopicModelImpl model = new SpecialTopicModelImpl();
        // Sends the urls and suourls returned by the upload together with the view's current topic
        // id. On success the view's background is set from urls.
        model.changeSpecialTopicBg(imageBean.urls,imageBean.suourls,mView.getTopicId(), new BaseCallback<BaseResponseBean>() {
            @Override
            public void onSucceed(BaseResponseBean result) {
                if(mView.isViewFinish()){
                    return;
                }
                mView.setSpecTopicBackground(imageBean.urls);
                mView.disMissHud();
                mView.toastMsg("更换成功");
            }

            @Override
            public void onError(String errMsg) {
                if(mView.isViewFinish()){
                    return;
                }
                mView.disMissHud();
                mView.toastMsg(errMsg);
            }
        });
    }
}
