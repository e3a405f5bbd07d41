package catalog

/** The equipment kind the capacity view groups by: the model's [app.laundry.ApplianceType]. */
typealias EquipmentType = app.laundry.ApplianceType

/** Equipment status "active" ([app.laundry.DeviceStatus]): in operation. */
typealias OperationalStatus = app.laundry.ActiveStatus2

/** Equipment status "maintenance". */
typealias MaintenanceStatus = app.laundry.GroupSevenSSingleton

/** Equipment status "broken". */
typealias BrokenStatus = app.laundry.GroupSevenSingleton
