// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.RegeocodeAddress); the AMap SDK is not served on Maven Central.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String city;
    private final String adCode;
    private final String township;

    RegeocodeAddress(String city, String adCode, String township) {
        this.city = city;
        this.adCode = adCode;
        this.township = township;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getTownship() {
        return township;
    }
}
