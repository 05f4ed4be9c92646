// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation); the AMap SDK is not served on Maven Central.
package com.amap.api.location;

/**
 * One fix from AMapLocationClient. getGpsAccuracyStatus() is -1 (unknown), as for a network fix.
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String adCode;
    private final String district;
    private final String description;
    private final int errorCode;
    private final String errorInfo;

    AMapLocation(double latitude, double longitude, String adCode, String district, String description,
                 int errorCode, String errorInfo) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.adCode = adCode;
        this.district = district;
        this.description = description;
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getDescription() {
        return description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getGpsAccuracyStatus() {
        return -1;
    }
}
