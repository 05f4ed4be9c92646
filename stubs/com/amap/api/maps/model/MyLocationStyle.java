// Stand-in for the AMap SDK (com.amap.api.maps.model.MyLocationStyle); the AMap SDK is not served on Maven Central.
package com.amap.api.maps.model;

/**
 * How the map shows the device's own position. With LOCATION_TYPE_LOCATE the map locates once and
 * moves its camera there (see AMap.setMyLocationEnabled); the blue dot itself is not drawn.
 */
public class MyLocationStyle {
    /** 定位一次，且将视角移动到地图中心点 */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;
    private long interval = 1000;
    private int strokeColor;
    private int radiusFillColor;
    private boolean showMyLocation = true;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
