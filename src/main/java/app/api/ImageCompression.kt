package app.api

import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageWriteParam

/**
 * Brings a photo under [maxBytes] before upload: bytes already small enough, or not a readable
 * image, come back as the same array; otherwise the image is written as JPEG at falling quality,
 * and scaled down while even the lowest quality is too large. The last attempt is returned, so the
 * caller still checks its size.
 */
fun compressImageToMaxSize(bytes: ByteArray, maxBytes: Int): ByteArray {
    if (bytes.size <= maxBytes) return bytes
    var image = ImageIO.read(ByteArrayInputStream(bytes)) ?: return bytes
    var attempt = bytes
    while (true) {
        for (quality in listOf(0.9f, 0.75f, 0.6f, 0.45f, 0.3f, 0.15f)) {
            attempt = writeJpeg(image, quality)
            if (attempt.size <= maxBytes) return attempt
        }
        if (image.width < 64 || image.height < 64) return attempt
        image = scaled(image, 0.75)
    }
}

private fun writeJpeg(image: BufferedImage, quality: Float): ByteArray {
    val rgb = BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_RGB)
    rgb.createGraphics().apply { drawImage(image, 0, 0, java.awt.Color.WHITE, null); dispose() }
    val writer = ImageIO.getImageWritersByFormatName("jpeg").next()
    val out = ByteArrayOutputStream()
    ImageIO.createImageOutputStream(out).use { stream ->
        writer.output = stream
        val param = writer.defaultWriteParam.apply {
            compressionMode = ImageWriteParam.MODE_EXPLICIT
            compressionQuality = quality
        }
        writer.write(null, IIOImage(rgb, null, null), param)
        writer.dispose()
    }
    return out.toByteArray()
}

private fun scaled(image: BufferedImage, factor: Double): BufferedImage {
    val width = (image.width * factor).toInt().coerceAtLeast(1)
    val height = (image.height * factor).toInt().coerceAtLeast(1)
    val result = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
    result.createGraphics().apply {
        setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BILINEAR)
        drawImage(image, 0, 0, width, height, null)
        dispose()
    }
    return result
}
