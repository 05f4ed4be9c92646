/*
 * Adds newly fetched places to the activity's marker lists and redraws all markers, grouping
 * nearby ones. It first appends each place not yet added that has a position, keeping
 * addedMarkerIds, rbiBeans and markerOptionsListall in step. It then wraps every stored option in
 * a MyGaodeImageView, merging an option into an existing group whose bounds contain it when zoom
 * is below 15. Finally it removes every old Marker and adds one per group; both fields must be set
 * before run.
 */
package com.brarerio.vgmap.activitys.map;

import android.text.TextUtils;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.weigets.MyGaodeImageView;

import java.util.ArrayList;

class MarkerRefreshRunnable implements Runnable {

    /**
     * Must be set by the caller before run; the runnable reads and writes this activity's
     * package-private lists.
     */
    BaseMapActivity activity;
    MarkerListBean markerListBean;

    @Override
    public void run() {
        // A null list or a finishing activity skips the whole refresh, leaving the current markers
        // in place.
        if (markerListBean.list != null && !activity.isFinishing()) {
            float curZoom = activity.aMap.getCameraPosition().zoom;
            for (int i = 0; i < markerListBean.list.size(); i++) {
                MarkerListBean.ListBean choosedPoiBeans = markerListBean.list.get(i);
                // Places already added or with an empty rbigps string are skipped, so a repeated
                // fetch adds no duplicates.
                if (activity.addedMarkerIds.contains(choosedPoiBeans.rbiid) || TextUtils.isEmpty(choosedPoiBeans.rbigps)) {
                    continue;
                }
                // rbigps holds longitude then latitude, e.g. "120.15,30.28" becomes LatLng(30.28,
                // 120.15).
                String[] temp = choosedPoiBeans.rbigps.split(",");
                // These three appends keep index i aligned across addedMarkerIds, rbiBeans and
                // markerOptionsListall, which the second loop relies on.
                activity.addedMarkerIds.add(Integer.valueOf(choosedPoiBeans.rbiid));
                activity.rbiBeans.add(choosedPoiBeans);

                LatLng latLng = new LatLng(Double.parseDouble(temp[1]), Double.parseDouble(temp[0]));
                activity.markerOptionsListall.add(new MarkerOptions().position(latLng).title(choosedPoiBeans.rbioname));
            }


            Projection projection = activity.aMap.getProjection();
            // Rebuilt with every stored option on each run.
            activity.markerOptionsListInView.clear();
            ArrayList<MyGaodeImageView> myGaodeImageViewList = new ArrayList<>();
            for (int i = 0; i < activity.markerOptionsListall.size(); i++) {

                MarkerOptions markerOption = activity.markerOptionsListall.get(i);
                int rbiid = activity.addedMarkerIds.get(i);
                MarkerListBean.ListBean choosedPoiBeans = activity.rbiBeans.get(i);
                projection.toScreenLocation(markerOption.getPosition());


                activity.markerOptionsListInView.add(markerOption);

                // At zoom 15 or more each place gets its own group built with 2000 as the last
                // argument; below that a place joins the first group whose bounds contain it, or
                // starts a new group built with 80.
                if (curZoom >= 15) {

                    MyGaodeImageView myGaodeImageView = new MyGaodeImageView(activity, markerOption, projection, 2000);
                    myGaodeImageView.setRid(rbiid + "");

                    myGaodeImageView.setBean(choosedPoiBeans);

                    myGaodeImageViewList.add(myGaodeImageView);
                } else {
                    if (myGaodeImageViewList.size() != 0) {
                        boolean isBreak = false;
                        for (MyGaodeImageView myGaodeImageView : myGaodeImageViewList) {

                            String rid = myGaodeImageView.getRid();
                            LatLngBounds bounds = myGaodeImageView.getBounds();
                            if (bounds.contains(markerOption.getPosition())) {
                                isBreak = true;
                                //此处添加id
                                myGaodeImageView.setRid(rid + "," + rbiid);
                                myGaodeImageView.addMarker(markerOption);

                                break;
                            }
                        }

                        if (!isBreak) {
                            MyGaodeImageView myGaodeImageView = new MyGaodeImageView(activity, markerOption, projection, 80);
                            myGaodeImageView.setRid(rbiid + "");
                            myGaodeImageView.setBean(choosedPoiBeans);
                            myGaodeImageViewList.add(myGaodeImageView);
                        }

                    } else {
                        MyGaodeImageView myGaodeImageView = new MyGaodeImageView(activity, markerOption, projection, 80);
                        myGaodeImageView.setRid(rbiid + "");
                        myGaodeImageView.setBean(choosedPoiBeans);
                        myGaodeImageViewList.add(myGaodeImageView);
                    }
                }

            }
            // Old markers are removed before the new ones are added, so each run leaves exactly
            // one marker per group.
            for (Marker m : activity.markerList) {
                m.remove();
            }
            activity.markerList.clear();
            for (MyGaodeImageView myGaodeImageView : myGaodeImageViewList) {
                //添加收集的图标
                myGaodeImageView.setpositionAndIcon();
                int markersSize = myGaodeImageView.getIncludeMarkersSize();
                String rid = myGaodeImageView.getRid();
                // A group of several places shows its option title with a count, e.g. three places
                // under "A" give "A等3家机构".
                if (markersSize > 1) {
                    String title = myGaodeImageView.getOptions().getTitle();
                    Marker marker1 = activity.aMap.addMarker(myGaodeImageView.getOptions().title(title.concat("等").concat(String.valueOf(markersSize)).concat("家机构")));
                    // The marker's object holds the comma-joined rid string of every place in its
                    // group.
                    marker1.setObject(rid);//把机构rid添加
                    activity.markerList.add(marker1);
                } else {
                    Marker marker1 = activity.aMap.addMarker(myGaodeImageView.getOptions());
                    marker1.setObject(rid);//把机构rid添加
                    activity.markerList.add(marker1);
                }

            }
        }
    }
}
