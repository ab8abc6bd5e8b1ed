// Stand-in for the Baidu location SDK's BDLocation (not served): a location fix; unset coordinates mean "no fix".
package com.baidu.location;

public class BDLocation {
    /** 地址信息 */
    public static class Address {
        public final String address;

        Address(String address) {
            this.address = address;
        }
    }

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private String city;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Address getAddress() {
        return new Address(address);
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
