package model

/**
 * An outlet of the provider as the pick lists take it: SwitchLambda kind 13 makes the staff form's outlet row of its id
 * and name; ListItemRenderer kind 7 shows one (`entries.EntryRows.entryRow`).
 */
typealias Entry = app.model.ProviderOutlet
