package app.model

/** A service add-on as the outlet add-on form (ActionLambda, kind 3) is handed it; [ProviderServiceAddon] is one. */
interface Addon
