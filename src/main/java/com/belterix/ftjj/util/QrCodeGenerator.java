/*
 * Renders text as a QR code bitmap with ZXing and can stamp a logo into its center. createQrCode
 * encodes the data into a bit matrix and paints each module black or white into an ARGB bitmap of
 * the requested size. It then passes that bitmap and the logo to overlayLogo, which draws the
 * logo, scaled to one fifth of the code's width, onto a new bitmap. Encoding and drawing
 * exceptions are caught and turned into a null result.
 */
package com.belterix.ftjj.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeGenerator {

    //在二维码中间绘制logo
    private static Bitmap overlayLogo(Bitmap src, Bitmap overlay) {
        // A null or zero-sized source gives null, while a missing or zero-sized logo returns the
        // source unchanged.
        if (src == null) {
            return null;
        }

        if (overlay == null) {
            return src;
        }
        //获取图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int overlayWidth = overlay.getWidth();
        int overlayHeight = overlay.getHeight();

        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        if (overlayWidth == 0 || overlayHeight == 0) {
            return src;
        }
        //logo宽度为二维码整体宽度的1/5
        float scaleSize = 1.0f * srcWidth / 5 / overlayWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            // The canvas is scaled about its center and the logo is drawn centered in unscaled
            // coordinates, so the logo stays centered after scaling.
            canvas.scale(scaleSize, scaleSize, srcWidth >> 1, srcHeight >> 1);
            canvas.drawBitmap(overlay, (srcWidth - overlayWidth) >> 1, (srcHeight - overlayHeight) >> 1, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }

    //创建QR二维码，并向二维码中间插入logo图标
    public static Bitmap createQrCode(String data, int width, int height, Bitmap srcLogo) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");//字符编码
            // Level H leaves the most error correction for the modules hidden under the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//容错等级 H代表最高
            hints.put(EncodeHintType.MARGIN, 1);//边框距

            BitMatrix matrix = null;//像素点的内容全在这个矩阵中

            try {
                // The matrix is requested at exactly width by height, which the pixel loop below
                // relies on when indexing it.
                matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, width, height, hints);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
            // Pixels are stored row by row: for width 200, the module at column 3, row 2 lands at
            // index 2 * 200 + 3 = 403.
            int[] pixels = new int[width * height];
            if (matrix != null) {
                for (int row = 0; row < height; row++) {
                    for (int col = 0; col < width; col++) {
                        if (matrix.get(col, row)) {
                            pixels[row * width + col] = 0xff000000;
                        } else {
                            pixels[row * width + col] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);//将像素数组新建成一个Bitmap，这就是二维码
            if (srcLogo != null) {
                // The result replaces the plain code bitmap, and the plain one is not recycled
                // here.
                bitmap = overlayLogo(bitmap, srcLogo);//如果给二维码加logo,则需要处理一下此Bitmap
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
