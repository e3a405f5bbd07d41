// Stand-in for android.graphics.BitmapFactory (Android host): decodes image bytes through javax.imageio, with bounds-only reads and power-of-two subsampling.
package android.graphics;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Unlike Android, a length running past the array's end throws no ArrayIndexOutOfBoundsException
 * here, and inPreferredConfig is never read.
 */
public class BitmapFactory {
    public static class Options {
        public boolean inJustDecodeBounds;
        public int inSampleSize;
        public Bitmap.Config inPreferredConfig;
        public int outWidth;
        public int outHeight;
    }

    /** Null when the bytes are no image (and always with inJustDecodeBounds, which fills only outWidth/outHeight). */
    public static Bitmap decodeByteArray(byte[] data, int offset, int length, Options opts) {
        if (opts != null) {
            opts.outWidth = -1;
            opts.outHeight = -1;
        }
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data, offset, length))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) return null;
            ImageReader reader = readers.next();
            try {
                reader.setInput(in);
                int sample = opts == null ? 1 : Integer.highestOneBit(Math.max(1, opts.inSampleSize));
                if (opts != null) {
                    opts.outWidth = (reader.getWidth(0) + sample - 1) / sample;
                    opts.outHeight = (reader.getHeight(0) + sample - 1) / sample;
                    if (opts.inJustDecodeBounds) return null;
                }
                ImageReadParam param = reader.getDefaultReadParam();
                param.setSourceSubsampling(sample, sample, 0, 0);
                BufferedImage image = reader.read(0, param);
                return image == null ? null : new Bitmap(image);
            } finally {
                reader.dispose();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
