/*
 * Serializable record of a stored photo's path, original name, byte size and MIME type, with
 * optional owner and ordering fields.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class PhotoRecordDto(
    val id: String,
    val path: String,
    val originalName: String,
    val sizeBytes: Long,
    val mimeType: String,
    val fieldName: String? = null,
    val sortOrder: Int = 0,
    val ownerEntityId: String? = null,
    val createdAt: String? = null,
)
