package app.navigation2

/** The outcome of adding an outlet through the provider onboarding: SuccessResult or ErrorResult. */
abstract class ScreenUtils
