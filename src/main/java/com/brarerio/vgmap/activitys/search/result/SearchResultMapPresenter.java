/*
 * Fetches map markers and a paged organisation list through SearchDataSource and publishes each
 * result on its own MutableLiveData, which the view reads through the two getters. The constructor
 * registers itself with the view, so building the presenter is enough to wire the pair. Both
 * request methods turn a network failure into a bean that carries only an error message, so
 * observers get a value on success and on failure. Organisation detail is passed straight through
 * from MainMapModel.
 */
package com.brarerio.vgmap.activitys.search.result;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.MapMarkerData;
import com.brarerio.vgmap.data.SearchDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.main.MainMapModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultMapPresenter implements SearchResultMapContract.Presenter{

    private SearchResultMapContract.View mView;

    /**
     * Holds results of getSearchMarkers only; the organisation list has its own holder so one
     * request never overwrites the other's value.
     */
    private MutableLiveData<MarkerListBean> markerListBeanLiveData = new MutableLiveData<>();
    private MutableLiveData<MarkerListBean> orgListLiveData = new MutableLiveData<>();

    private MainMapModel mainMapModel;
    private SearchDataSource dataSource;

    public SearchResultMapPresenter(SearchResultMapContract.View mView){
        this.mView = mView;
        this.mView.setPresenter(this);
        this.mainMapModel = new MainMapModel();
        this.dataSource = new SearchDataSource();
    }

    @Override
    public void start() {
    }


    @Override
    public MutableLiveData<MarkerListBean> getMarkerListBeanLiveData() {
        return markerListBeanLiveData;
    }

    @Override
    public MutableLiveData<MarkerListBean> getOrgListLiveData() {
        return orgListLiveData;
    }

    @Override
    public void getSearchMarkers(@NonNull MapMarkerData param) {


        // Sets the living filter from the login state: logged out gives "2", a sale identity gives
        // "1", an org identity gives "0". The org check runs second, so a user with both
        // identities ends with "0". A logged-in user with neither keeps whatever living the caller
        // set. The caller's param object is modified in place.
        if (UserRepository.getInstance().userIsLogin()) {
            if (UserRepository.getInstance().isSaleIdenty()) {
                param.living = "1";
            }
            if (UserRepository.getInstance().isOrgIdenty()) {
                param.living = "0";
            }
        } else {
            param.living = "2";
        }

        dataSource.getMarkers(param, new Callback<MarkerListBean>() {
            @Override
            public void onResponse(Call<MarkerListBean> call, Response<MarkerListBean> response) {
                // setValue needs the main thread, where Retrofit's Android callbacks run. body()
                // is null for an unsuccessful HTTP response, so observers can receive null here.
                markerListBeanLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<MarkerListBean> call, Throwable t) {
                // 访问服务器失败
                MarkerListBean markerListBean = new MarkerListBean();
                markerListBean.errmsg = "当前网络不可用或连接不到服务器";
                markerListBeanLiveData.setValue(markerListBean);
            }
        });
    }

    @Override
    public void getMarkersList(@NonNull MapMarkerData param, double lat, double lng, int page) {

        // Same shape as getSearchMarkers but without the living filter, and it also passes lat,
        // lng and page. Each page's result replaces the previous value rather than adding to it.
        dataSource.getSearchOrgList(param, lat, lng, page, new Callback<MarkerListBean>() {
            @Override
            public void onResponse(Call<MarkerListBean> call, Response<MarkerListBean> response) {
                orgListLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<MarkerListBean> call, Throwable t) {
                // 访问服务器失败
                MarkerListBean markerListBean = new MarkerListBean();
                markerListBean.errmsg = "当前网络不可用或连接不到服务器";
                orgListLiveData.setValue(markerListBean);
            }
        });

    }

    @Override
    public LiveData<MarkerListBean> getOrgDetail(String rbiid) {
        // Each call returns the LiveData produced by the model for that rbiid.
        return mainMapModel.getMarkersDetail(rbiid);
    }
}
