/*
 * Serves the app's bundled assets over HTTP on port 9997 through NanoHTTPD. The request path,
 * minus its leading slash, names the asset, and "/" maps to index.html. The asset is streamed as a
 * chunked response, or the server replies with a plain-text 404 if opening fails.
 */
package com.belterix.ftjj.server;

import android.content.res.AssetManager;

import com.belterix.ftjj.base.BaseApplication;

import java.io.InputStream;

import fi.iki.elonen.NanoHTTPD;

public class AssetServer extends NanoHTTPD {
    public AssetServer() {
        super(9997);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        String fileName = uri.substring(1);
        if (uri.equals("/")) {
            fileName = "index.html";
        }

        // Defaults to JavaScript, and the contains checks run in order, so "/a.css.map" gives
        // text/css while "/img.png" is still sent as application/javascript.
        String type = "application/javascript";
        if (fileName.contains(".css")) {
            type = "text/css";
        } else if (fileName.contains(".html") || fileName.contains(".htm")) {
            type = "text/html";
        } else if (fileName.contains(".ico")) {
            type = "image/x-icon";
        }
        Response response;
        try {
            AssetManager assets = BaseApplication.getContext().getAssets();
            // Any failure here, including a missing asset, falls to the catch block below and
            // yields NOT_FOUND.
            InputStream inputStream = assets.open(fileName);
            response = NanoHTTPD.newChunkedResponse(Response.Status.OK, type, inputStream);
        } catch (Exception e) {
            System.out.println("---------error:" + e);
            response = NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Failed Html");
        }
        return response;
    }
}
