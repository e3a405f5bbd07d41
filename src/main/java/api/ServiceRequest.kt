package api

/** The JSON payload of a provider service to create, as the service templates' dialog hands it on. */
typealias ServiceRequest = kotlinx.serialization.json.JsonObject
