package app.ui.selection

/**
 * A tap on a service template of the onboarding's template list: the first commit's `ServiceStateUpdate` 4 (a picked
 * template becomes the one edited, any other is picked with its name).
 */
typealias ServiceClickHandler = app.order.ServiceStateUpdate
