package app.api

/** The provinces client under the name the region pickers (ActionLambda2 kind 17) give it. */
typealias ProvinceApi = ProvinceClient
