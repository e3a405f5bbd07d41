package model

/** A village (kelurahan), the region level under a district: the app's Subdistrict. */
typealias Village = app.model.Subdistrict
