package com.brarerio.vgmap.data;

/**
 * Public mutable fields with no logic: a latitude/longitude point, several text fields, district
 * and city, and min/max latitude and longitude bounds.
 */
public class MapMarkerData {
    public String flg;
    public double lat;
    public double lng;
    public String living;
    public String rbioname;
    public String rbiotype;
    public String district;
    public String city ;
    public double minLat;
    public double maxLat;
    public double minLng;
    public double maxLng;
}
