package app.common.model

import app.laundry.CustomerDtoSerializer

data class OwnerOnboardingData(
    val provider: ProviderCreationData,
    val outlet: OutletCreationData,
    val hours: BusinessHoursData,
    val location: LocationData,
    val services: ServiceSelectionData
) {
    /**
     * Blank starting state, so outlet.isValid() is false until the form is filled. Hours default
     * to 08:00–20:00 from Monday to Saturday, with Sunday closed.
     */
    constructor() : this(
        provider = ProviderCreationData("", "", "", CustomerDtoSerializer.INDIVIDUAL, "", ""),
        outlet = OutletCreationData("", "", "", "", "",null, null, null,null,null,null,null,null,null,null),
        hours = BusinessHoursData(
            monday = DayHours.regularHours,
            tuesday = DayHours.regularHours,
            wednesday = DayHours.regularHours,
            thursday = DayHours.regularHours,
            friday = DayHours.regularHours,
            saturday = DayHours.regularHours,
            sunday = DayHours.closedHours
        ),
        location = LocationData(),
        services = ServiceSelectionData()
    )

    /** The outlet form under the name the provider onboarding's scaffold reads. */
    val outletForm: OutletCreationData get() = outlet

    /** The sections under the names the review's section cards read them by. */
    val loginState: ProviderCreationData get() = provider
    val profile: OutletCreationData get() = outlet
    val preferences: BusinessHoursData get() = hours
    val initialServices: ServiceSelectionData get() = services

    /** The provider's code, which names the onboarding's provider until the backend gives it an id. */
    val id: String get() = provider.code
}
