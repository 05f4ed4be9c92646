/*
 * Declares the search-result map presenter. It exposes two MutableLiveData of MarkerListBean and
 * three requests: getSearchMarkers, getMarkersList (paged, around a latitude and longitude) and
 * getOrgDetail, which returns its own LiveData for one rbiid. The view adds nothing to BaseView.
 */
package com.brarerio.vgmap.activitys.search.result;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.MapMarkerData;

public interface SearchResultMapContract {
    interface Presenter extends BasePresenter {

        MutableLiveData<MarkerListBean> getMarkerListBeanLiveData();

        MutableLiveData<MarkerListBean> getOrgListLiveData();

        void getSearchMarkers(@NonNull MapMarkerData param);

        void getMarkersList(@NonNull MapMarkerData param, double lat, double lng, int page);

        LiveData<MarkerListBean> getOrgDetail(String rbiid);
    }

    interface View extends BaseView<Presenter> {
    }
}
