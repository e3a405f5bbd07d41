package app.api

/** The subdistricts (wards) client under the name the region pickers (ActionLambda2's last kind) give it. */
typealias WardApi = ApiConfig
