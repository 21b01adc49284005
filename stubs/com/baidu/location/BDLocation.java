// Stand-in for Baidu location's com.baidu.location.BDLocation: one fix (latitude, longitude and,
// when asked for, the address).
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    String addrStr;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** the address, or null when none was asked for or found */
    public String getAddrStr() {
        return addrStr;
    }
}
