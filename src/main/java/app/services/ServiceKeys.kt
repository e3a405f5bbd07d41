package app.services

import app.data.ServiceTemplateDto

/** Keys of list entries by their id (kind 25: a service template). */
class ServiceKeys(private val kind: Int) : (Any?) -> Any {
    override fun invoke(entry: Any?): Any = (entry as ServiceTemplateDto).id
}
