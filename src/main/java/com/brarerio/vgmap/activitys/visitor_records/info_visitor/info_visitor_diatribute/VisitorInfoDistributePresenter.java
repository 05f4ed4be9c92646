/*
 * Each getInfoRecord call opens a hud. Both the success and the failure answer close it, unless
 * the view has finished, in which case the answer is dropped. The whole record goes to
 * setInfoVisitorBean before any positions are worked out, so the view gets it even when no
 * position is usable. Each visitor's gps text is then parsed into a LatLng, and the list is sent
 * to the view.
 */
package com.brarerio.vgmap.activitys.visitor_records.info_visitor.info_visitor_diatribute;

import com.amap.api.maps.model.LatLng;
import com.brarerio.vgmap.bean.InfoVisitorRecordBean;
import com.brarerio.vgmap.data.VisitorInfoDataSource;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VisitorInfoDistributePresenter implements VisitorInfoDistributeContract.Presenter {
    private VisitorInfoDistributeContract.View mView;
    private VisitorInfoDataSource dataSource;

    /**
     * Registers itself with the view at construction.
     */
    public VisitorInfoDistributePresenter(VisitorInfoDistributeContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
        dataSource = new VisitorInfoDataSource();
    }

    /**
     * Does nothing; records load only when getInfoRecord is called.
     */
    @Override
    public void start() {

    }

    /**
     * The visitors' "lng,lat" positions go to the map; visitors without a position are left out.
     */
    @Override
    public void getInfoRecord() {
        mView.showHud("加载中...");
        // The view's values are read when the call starts, not when the answer arrives.
        dataSource.getInfoRecord(mView.getOrgid(), mView.getNid(), mView.getTime(), new Callback<InfoVisitorRecordBean>() {
            @Override
            public void onResponse(Call<InfoVisitorRecordBean> call, Response<InfoVisitorRecordBean> response) {
                if (mView.isViewFinished()) {
                    return;
                }
                mView.dismissHud();
                InfoVisitorRecordBean bean = response.body();
                if (bean == null) {
                    mView.toastMsg("当前网络不可用或连接不到服务器");
                    return;
                }
                if (!bean.isSucceed()) {
                    mView.toastMsg(bean.errmsg);
                    return;
                }
                mView.setInfoVisitorBean(bean);
                List<LatLng> latlngs = new ArrayList<>();
                if (bean.list != null) {
                    for (InfoVisitorRecordBean.ListBean item : bean.list) {
                        // Example: "116.4,39.9" splits into two parts, and part 1 becomes the
                        // latitude and part 0 the longitude, in LatLng's order. A null gps, no
                        // comma, or three or more parts give a length other than 2, and that
                        // visitor is skipped.
                        String[] lngLat = item.gps == null ? new String[0] : item.gps.split(",");
                        if (lngLat.length == 2) {
                            try {
                                // Text that is not a number throws, and only that visitor is
                                // skipped.
                                latlngs.add(new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])));
                            } catch (NumberFormatException e) {
                                // no position
                            }
                        }
                    }
                }
                // A null list, an empty list, or one with no usable position all end with a
                // message, and showMarketPoint is not called.
                if (latlngs.isEmpty()) {
                    mView.toastMsg("暂无访客");
                } else {
                    mView.showMarketPoint(latlngs);
                }
            }

            @Override
            public void onFailure(Call<InfoVisitorRecordBean> call, Throwable t) {
                if (mView.isViewFinished()) {
                    return;
                }
                mView.dismissHud();
                mView.toastMsg("当前网络不可用或连接不到服务器");
            }
        });
    }
}
