/*
 * Collects the first page's fields into one AddOrgBasicInforData and hands it back to the view to
 * open the next page; the saved district is read through GpsManager.
 */
package com.brarerio.vgmap.activitys.add_org.one;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.brarerio.vgmap.data.AddOrgBasicInforData;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.CategoryUtil;

/**
 * Description：增加机构基本信息第一页 业务实现
 */

public class AddOrgBasicInfoPresenter implements AddOrgBasicInfoContract.Presenter {

    private AddOrgBasicInfoContract.View mView;

    private GpsManager gpsManager;


    private AddOrgBasicInforData addOrgBasicInforData;

  /**
   * Static GPS string in "longitude,latitude" order, written by the activity; it is shared across
   * instances and read in logicjudge.
   */
  public static String gps;

    public AddOrgBasicInfoPresenter(AddOrgBasicInfoContract.View view) {
        mView = view;
        mView.setPresenter(this);
        gpsManager = new GpsManager(mView.getContext());

        addOrgBasicInforData=new AddOrgBasicInforData();
    }



    @Override
    public void start() {

    }


    @Override
    public String getSaveDistrict() {

       return gpsManager.getSaveDistrict();

    }

    @Override
    public void logicjudge(@NonNull String oname, @NonNull String lid, @NonNull String district, @NonNull String address, @NonNull String contphone, @NonNull String otype) {
        addOrgBasicInforData.oname=oname;
        if(!TextUtils.isEmpty(lid)){
            // The parent category of the first id becomes bigtype, so for "12,15" the parent of
            // "12" is looked up; an empty lid leaves bigtype unchanged.
            addOrgBasicInforData.bigtype=CategoryUtil.getFatherCategoryByChildId(lid.split(",")[0]).getLid();
        }
        addOrgBasicInforData.district=district;
        addOrgBasicInforData.address=address;
        addOrgBasicInforData.contphone=contphone;
        addOrgBasicInforData.otype=otype;
        addOrgBasicInforData.gps=AddOrgBasicInfoPresenter.gps;
        mView.toAddOrgBasicInfoThree(addOrgBasicInforData);
    }
}
