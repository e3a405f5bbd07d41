package app.api

/** The districts client under the name the region pickers (ActionLambda2 kind 19) give it. */
typealias DistrictApi = DistrictApiClient
