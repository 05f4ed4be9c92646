/*
 * Receives a tapped cluster marker together with the items grouped into it.
 */
package com.brarerio.vgmap.utils.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 聚合点的点击回调，clusterItems 为该聚合点包含的所有点
 */
public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
