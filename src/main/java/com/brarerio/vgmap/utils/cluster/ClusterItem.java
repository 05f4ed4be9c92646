/*
 * Point that can be grouped; clustering reads only its position.
 */
package com.brarerio.vgmap.utils.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * 可聚合的点
 */
public interface ClusterItem {
    LatLng getPosition();
}
