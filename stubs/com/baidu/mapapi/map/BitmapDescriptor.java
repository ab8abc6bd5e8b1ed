// Stand-in for the Baidu map SDK's BitmapDescriptor (not served): names the image resource of a marker.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
