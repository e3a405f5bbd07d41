package app.region

import androidx.compose.runtime.mutableStateOf
import app.location.Region

/**
 * The region pickers' state: the region picked at each level (the parent the next load lists the
 * children of), the options each load fills, and the last load's error.
 */
class RegionSelection {
    val province = mutableStateOf<Region?>(null)
    val city = mutableStateOf<Region?>(null)
    val district = mutableStateOf<Region?>(null)
    val ward = mutableStateOf<Region?>(null)

    val provinces = mutableStateOf<List<Region>>(emptyList())
    val cities = mutableStateOf<List<Region>>(emptyList())
    val districts = mutableStateOf<List<Region>>(emptyList())
    val wards = mutableStateOf<List<Region>>(emptyList())

    val error = mutableStateOf<String?>(null)
}
