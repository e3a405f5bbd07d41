package app.ui.screens

/**
 * The promo form's code slot under the name FormSectionLambda2 builds it by: the first commit's
 * ContentLambda (kind 4: "Generate", which puts a random eight-character code into the field's state).
 */
typealias PromoTypeLambda = ContentLambda
