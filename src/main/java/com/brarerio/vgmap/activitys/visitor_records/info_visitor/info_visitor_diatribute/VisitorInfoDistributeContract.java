/*
 * Pairs the visitor map screen with its presenter. The view supplies the organisation id, nid and
 * time for a request, and it receives the hud, messages, the whole record, and the LatLng
 * positions to mark.
 */
package com.brarerio.vgmap.activitys.visitor_records.info_visitor.info_visitor_diatribute;

import com.amap.api.maps.model.LatLng;
import com.brarerio.vgmap.base.BasePresenter;
import com.brarerio.vgmap.base.BaseView;
import com.brarerio.vgmap.bean.InfoVisitorRecordBean;

import java.util.List;

interface VisitorInfoDistributeContract {
    interface View extends BaseView<VisitorInfoDistributeContract.Presenter> {
        void toastMsg(String msg);

        void showHud(String msg);

        void dismissHud();

        boolean isViewFinished();

        void showMarketPoint(List<LatLng> latlngs);

        void setInfoVisitorBean(InfoVisitorRecordBean listBean);

        /**
         * The presenter reads these three each time it sends a request.
         */
        String getOrgid();

        String getNid();

        String getTime();

        void setOrgid(String orgid);

        void setNid(String nid);
    }

    interface Presenter extends BasePresenter {
        /**
         * Loads the visitors of the view's organisation for its time range and news entry.
         */
        void getInfoRecord();
    }
}
