package app.ui.compose2

import app.data.ServiceTemplateDto

/** The key of a service template in the onboarding's list: its id. */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = (p1 as ServiceTemplateDto).id
}
