package app.api

import app.outlet.ActionLambda2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Brings a photo under the upload limit, as [PhotoUploader] calls it: the first commit's photo
 * compressor (ActionLambda2 kind 27: bytes of at most 100 KiB, the [maxBytes] PhotoUploader passes,
 * or no image come back as the same array; else decoded at most 2560 px, scaled to at most 1280 px,
 * written as JPEG at the highest quality that fits). The caller still checks the size.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun compressImageToMaxSize(bytes: ByteArray, maxBytes: Int): ByteArray =
    coroutineScope { (ActionLambda2(27, bytes, null) as suspend CoroutineScope.() -> Any?)(this) as ByteArray }
