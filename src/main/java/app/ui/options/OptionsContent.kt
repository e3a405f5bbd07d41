package app.ui.options

/**
 * The services step's options item (the option cards over "use recommended" and "start from scratch"): the first
 * commit's EquipmentContentLambda, whose last kind takes the same selection, template store and onboarding.
 */
typealias OptionsContent = app.customer.ui.EquipmentContentLambda
