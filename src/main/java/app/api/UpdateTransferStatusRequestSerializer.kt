/*
 * Declares the kotlinx.serialization serializer object for UpdateTransferStatusRequest, filled in
 * by the serialization plugin.
 */
package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UpdateTransferStatusRequest::class)
object UpdateTransferStatusRequestSerializer
