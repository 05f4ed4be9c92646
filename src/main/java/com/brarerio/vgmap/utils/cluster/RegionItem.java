/*
 * Clusterable point holding a position and a title; getPosition returns the LatLng given to the
 * constructor.
 */
package com.brarerio.vgmap.utils.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * 一个带标题的聚合点
 */
public class RegionItem implements ClusterItem {
    private LatLng mLatLng;
    private String mTitle;

    public RegionItem(LatLng latLng, String title) {
        mLatLng = latLng;
        mTitle = title;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }
}
