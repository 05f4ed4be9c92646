// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeQuery); the AMap SDK is not served on Maven Central.
package com.amap.api.services.geocoder;

/**
 * Geocoding: the point of a place name, searched within a city (name, ad code or city code).
 */
public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    String getLocationName() {
        return locationName;
    }
}
