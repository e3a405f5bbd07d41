package receipt

import android.graphics.Bitmap

/**
 * Frees the photo compressor's bitmaps once their JPEG bytes are taken: the scaled copy, unless it is
 * the decoded bitmap itself, then the decoded one.
 */
object BitmapRecycler {
    fun recycle(decoded: Bitmap, scaled: Bitmap) {
        if (scaled !== decoded) scaled.recycle()
        decoded.recycle()
    }
}
