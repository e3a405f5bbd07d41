package app.order

import kotlinx.serialization.json.JsonObject

/**
 * Template id and JSON payload of the service to create from it.
 */
data class CloneTemplate(
    val templateId : String,
    val data       : JsonObject
) : ServiceTemplateBrowserIntent()
