package app.region

import androidx.compose.runtime.mutableStateOf
import app.location.Region

/**
 * The region pickers' state: the picks ActionLambda2's kinds 17-19 and the last read (each kind
 * lists the children of its pick through the client it hands RegionLoadAction), the options each
 * load fills, and the last load's error.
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
