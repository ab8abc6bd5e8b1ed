/*
 * A place with name, address, city, coordinates, a TypePoi category and a foreign-place flag, made
 * Parcelable so it can be passed between pages. writeToParcel and the Parcel constructor must use
 * the same order: three strings, two doubles, the category ordinal as an int, then the flag as a
 * byte. CREATOR rebuilds instances through that constructor.
 */
package com.belterix.ftjj.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地点信息，经 Bundle 在页面间传递（key "poiBean"）
 */
public class PoiBean implements Parcelable {

    private String name;
    private String address;
    private String city;
    private double latitude;
    private double longitude;
    /**
     * Defaults to POINT, so a new instance counts as an ordinary place.
     */
    private TypePoi typePoi = TypePoi.POINT;
    private boolean world;//是否国外地点

    public PoiBean() {
    }

    protected PoiBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        city = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // Looks the ordinal up in TypePoi's current constant order, so reordering those constants
        // changes which type a parcel yields.
        typePoi = TypePoi.values()[in.readInt()];
        world = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // A null type is written as POINT's ordinal, so null comes back as POINT instead of
        // ordinal() throwing.
        dest.writeInt((typePoi == null ? TypePoi.POINT : typePoi).ordinal());
        // Written as 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (world ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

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

    public TypePoi getTypePoi() {
        return typePoi;
    }

    public void setTypePoi(TypePoi typePoi) {
        this.typePoi = typePoi;
    }

    public boolean isWorld() {
        return world;
    }

    public void setWorld(boolean world) {
        this.world = world;
    }
}
