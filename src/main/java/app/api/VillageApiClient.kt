package app.api

/** The subdistricts (villages) client under the name the region dropdowns (FormActionLambda, type 3) give it. */
typealias VillageApiClient = ApiConfig
