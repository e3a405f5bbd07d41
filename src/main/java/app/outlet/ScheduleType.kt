package app.outlet

/** Kind of an outlet calendar entry; Closed and Holiday close the outlet for the day. */
enum class ScheduleType(val label: String) {
    Closed("Tutup"),
    SpecialHours("Jam Khusus"),
    Maintenance("Pemeliharaan"),
    Holiday("Libur"),
}
