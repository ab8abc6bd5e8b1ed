/*
 * Checks that QrCodeGenerator.createQrCode draws a bitmap of the asked size that ZXing reads back
 * as the same text, both without a logo and with one drawn over its centre.
 */
package com.belterix.ftjj.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrCodeGeneratorTest {
    /**
     * Reads the bitmap's ARGB pixels row by row (stride w) into ZXing's RGBLuminanceSource and
     * decodes them; decode throws when no code is found, which fails the test.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void createQrCodeDecodesBackToItsText() throws Exception {
        String link = "https://app.example/share?from=北斗";
        Bitmap qr = QrCodeGenerator.createQrCode(link, 300, 300, null);
        assertEquals(300, qr.getWidth());
        assertEquals(link, decode(qr));
        // 中间盖上 logo 仍可识别
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        Bitmap withLogo = QrCodeGenerator.createQrCode(link, 300, 300, logo);
        // Pixel (150, 150) is the centre of a 300×300 code, so the red logo must cover it.
        assertEquals(Color.RED, withLogo.getPixel(150, 150));
        assertEquals(link, decode(withLogo));
    }
}
