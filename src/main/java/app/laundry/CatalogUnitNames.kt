package app.laundry

// The processing speeds under the names the catalog forms use (ProcessingSpeedSerializer's keys
// regular, express, kilat and sihir).
val RegularSpeed: ServiceLevel get() = ServiceLevelRegular.INSTANCE
val ExpressSpeed: ServiceLevel get() = ServiceLevelStandard.INSTANCE
val KilatSpeed: ServiceLevel get() = ServiceLevelPremium.INSTANCE
val SihirSpeed: ServiceLevel get() = ServiceLevelSihir.INSTANCE

// The category pricing units "per_kg" and "flat_rate" under the names the category form matches
// (PricingUnit.toString).
typealias PriceUnitPerKg = PromoSubtype
typealias PriceUnitFlatRate = PackagingSubtype
