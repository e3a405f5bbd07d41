package app.templates

import app.model.ServiceTypeTemplate
import app.sync4.TreeNode

/**
 * The service-type templates as a tree: a template whose parentId names no listed template is a
 * root; children follow their parent. Siblings keep sortOrder, then list order.
 */
fun groupTemplates(templates: List<ServiceTypeTemplate>): List<TreeNode<ServiceTypeTemplate>> {
    val ids = templates.map { it.id }.toSet()
    val byParent = templates.sortedBy { it.sortOrder }
        .groupBy { it.parentId?.takeIf { parent -> parent in ids } }
    fun build(parentId: String?, seen: Set<String>): List<TreeNode<ServiceTypeTemplate>> =
        byParent[parentId].orEmpty().filter { it.id !in seen }.map { template ->
            TreeNode(template.id, template, build(template.id, seen + template.id), parentId)
        }
    return build(null, emptySet())
}

/** The ids of the templates marked active. */
fun collectFlaggedTemplateNames(templates: List<ServiceTypeTemplate>): Set<String> =
    templates.filter { it.isActive }.map { it.id }.toSet()
