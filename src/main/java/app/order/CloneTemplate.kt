package app.order

import kotlinx.serialization.json.JsonObject

/**
 * Template id and JSON payload, passed as an ActionButtonKt value.
 */
data class CloneTemplate(
    val templateId : String,
    val data       : JsonObject
) : ActionButtonKt()
