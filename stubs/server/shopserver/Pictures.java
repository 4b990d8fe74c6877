/*
 * Part of the stand-in for the shop's management server (see ShopServer): draws the small
 * placeholder pictures that the seed data and the payment codes point at. No real art.
 */
package shopserver;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

class Pictures {

    /** A 64x64 PNG: a solid colour taken from the path, or a square grid pattern for pay codes. */
    static byte[] png(String path) throws IOException {
        int hash = path.hashCode();
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (hash & 0xBFBFBF);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                int rgb = colour;
                if (path.startsWith("pay/")) {
                    int cell = (x / 8) * 8 + y / 8;
                    rgb = ((hash >>> (cell % 31)) & 1) == 1 ? 0x000000 : 0xFFFFFF;
                }
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
