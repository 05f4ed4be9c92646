/*
 * Groups map items by their screen position at the current zoom and shows one count marker per
 * group. The constructor registers the overlay as the map's camera-change and marker-click
 * listener and groups at once. Each camera stop regroups by removing every marker it added and
 * creating new ones. The Cluster stored on each marker lets a tap hand its items to the
 * ClusterClickListener.
 */
package com.brarerio.vgmap.utils.cluster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 点聚合：把屏幕上相距不超过 clusterSize 像素的点合成一个 marker，marker 上显示包含的点数。
 * 每次地图镜头变化结束后重新聚合。它占用 aMap 的镜头变化监听和 marker 点击监听。
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private AMap mAMap;
    /**
     * Held by reference, not copied, so changes to the caller's list show up at the next regroup.
     */
    private List<ClusterItem> mClusterItems;
    private Context mContext;
    private int mClusterSize;
    private List<Marker> mMarkers = new ArrayList<>();
    private ClusterClickListener mClusterClickListener;
    private boolean mDestroyed;

    public ClusterOverlay(AMap amap, List<ClusterItem> clusterItems, Context context, int clusterSize) {
        mAMap = amap;
        mClusterItems = clusterItems;
        mContext = context;
        mClusterSize = clusterSize;
        amap.setOnCameraChangeListener(this);
        amap.setOnMarkerClickListener(this);
        assignClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener clusterClickListener) {
        mClusterClickListener = clusterClickListener;
    }

    /** 移除聚合 marker，之后不再聚合 */
    public void onDestroy() {
        // The listeners stay registered. The flag makes later camera stops do nothing, and with
        // mMarkers emptied, taps fall through.
        mDestroyed = true;
        removeMarkers();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (!mDestroyed) {
            assignClusters();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false for markers this overlay did not add leaves them to the map's default
        // click handling.
        if (mClusterClickListener == null || !mMarkers.contains(marker)) {
            return false;
        }
        mClusterClickListener.onClick(marker, ((Cluster) marker.getObject()).items);
        return true;
    }

    /**
     * 按当前镜头的屏幕位置分组：每个点加入第一个中心与它相距不超过 clusterSize 像素的聚合，
     * 否则以它为中心新建一个聚合。
     */
    private void assignClusters() {
        // Old markers go first, so each regroup leaves exactly one marker per current cluster.
        removeMarkers();
        Projection projection = mAMap.getProjection();
        List<Cluster> clusters = new ArrayList<>();
        for (ClusterItem item : mClusterItems) {
            Point point = projection.toScreenLocation(item.getPosition());
            Cluster found = null;
            for (Cluster cluster : clusters) {
                // Distance is measured only to the cluster's first item, not to its other members.
                // With clusterSize 100 and screen points (0,0), (60,80) and (150,0), the second
                // point is 100 px away and joins, while the third is 150 px away and starts a new
                // cluster.
                if (Math.hypot(cluster.center.x - point.x, cluster.center.y - point.y) <= mClusterSize) {
                    found = cluster;
                    break;
                }
            }
            if (found == null) {
                // The first item fixes both the cluster's screen center and the map position where
                // its marker is drawn.
                found = new Cluster(point, item.getPosition());
                clusters.add(found);
            }
            found.items.add(item);
        }
        for (Cluster cluster : clusters) {
            Marker marker = mAMap.addMarker(new MarkerOptions()
                    .position(cluster.position)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromView(getClusterView(cluster.items.size()))));
            // onMarkerClick reads this object back to get the cluster's items.
            marker.setObject(cluster);
            mMarkers.add(marker);
        }
    }

    private void removeMarkers() {
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        mMarkers.clear();
    }

    /** 圆形背景上显示点数 */
    private TextView getClusterView(int count) {
        TextView textView = new TextView(mContext);
        textView.setText(String.valueOf(count));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        // 40 dp minimum: at density 3.0 that is 120 px, so the count sits in a circle at least
        // that wide.
        int size = (int) (40 * mContext.getResources().getDisplayMetrics().density);
        textView.setMinWidth(size);
        textView.setMinHeight(size);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.argb(200, 61, 142, 240));
        textView.setBackground(background);
        return textView;
    }

    private static class Cluster {
        final Point center;
        final LatLng position;
        final List<ClusterItem> items = new ArrayList<>();

        Cluster(Point center, LatLng position) {
            this.center = center;
            this.position = position;
        }
    }
}
