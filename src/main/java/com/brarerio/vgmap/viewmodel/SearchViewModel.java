/*
 * Runs organization search. Marker loads and paged lists go to SearchDataSource with a cityflg
 * switch, while getOrgDetail reuses MainMapDataSource's detail call.
 */
package com.brarerio.vgmap.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.MainMapDataSource;
import com.brarerio.vgmap.data.MapMarkerData;
import com.brarerio.vgmap.data.SearchDataSource;
import com.brarerio.vgmap.data.UserRepository;

public class SearchViewModel extends ViewModel {

    private MainMapDataSource mainMapDataSource = new MainMapDataSource();

    private SearchDataSource dataSource = new SearchDataSource();

    /**
     * 获取全部数据
     */
    public LiveData<MarkerListBean> getSearchMarkers(@NonNull MapMarkerData data, boolean cityflg) {

        // Sets living exactly as MainMapViewModel.getMarkers does: "2" when logged out, "1" for
        // sale identity, "0" for org identity, with org winning if both hold; otherwise it is left
        // untouched.
        if (UserRepository.getInstance().userIsLogin()) {
            if (UserRepository.getInstance().isSaleIdenty()) {
                data.living = "1";
            }

            if (UserRepository.getInstance().isOrgIdenty()) {
                data.living = "0";
            }
        } else {
            data.living = "2";
        }
        return dataSource.getMarkers(data, cityflg);
    }

    public LiveData<MarkerListBean> getMarkersList(@NonNull MapMarkerData data, int searchPage, boolean cityflg) {
        // Unlike getSearchMarkers, this leaves living as the caller set it.
        return dataSource.getSearchOrgList(data, searchPage, cityflg);
    }

    public LiveData<MarkerListBean> getOrgDetail(String rbiid) {
        return mainMapDataSource.getMarkersDetail(rbiid);
    }
}
