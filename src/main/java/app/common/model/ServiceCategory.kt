package app.common.model

/**
 * The category a service template is filed under in the onboarding service list; ALL stands for
 * a template not narrowed to one category.
 */
enum class ServiceCategory {
    ALL,
}
