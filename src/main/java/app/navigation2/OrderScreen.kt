package app.navigation2

/** Pages of the catalog menu: services and pricing, service types, add-ons, service areas, categories and duplicating template services. */
enum class OrderScreen {
    ServicesPricing,
    Types,
    Addons,
    ServiceAreas,
    Categories,
    DuplicateServices,
}
