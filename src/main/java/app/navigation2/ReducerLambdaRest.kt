package app.navigation2

import app.result.Success as ApiSuccess
import app.result.Failure as ErrorResult
import app.data.ServiceTemplateDto
import app.dto.DuplicateServicesResponse
import app.order.ErrorEvent
import app.order.ServiceTemplateBrowserState
import app.order.SuccessResult
import app.order.UpdateServiceData

/**
 * Kinds 4, 5, 6, 7 of [ReducerLambda], moved here unchanged: nothing in the tree constructs them, and
 * they use classes that stand nowhere in the tree (see README, "Files left out of the build").
 */
class ReducerLambdaRest<in P, out R>(
    val captured: Any?,
    val kind: Int,
) : Function1<P, R> {
    /**
     * The cast of captured and p1 depends on kind. A mismatched pairing throws ClassCastException
     * when invoked, not when constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P): R = when (kind) {
        4 -> {
            val update = captured as UpdateServiceData
            val state = p1 as ServiceTemplateBrowserState
            state.copy(
                form = state.form.withService(
                    update.templateId,
                    update.name,
                    update.price,
                    update.unit,
                    update.duration,
                    update.notes,
                ),
            )
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            val keys = captured as Set<String>
            val state = p1 as ServiceTemplateBrowserState
            // A template whose key is null never matches, even when keys is empty.
            val matchedIds = state.templates
                .filter { template -> template.key.let { it != null && it in keys } }
                .map { it.id }
                .toSet()
            // The filter is by id, not key. A template sharing a matched id is included even if
            // its own key is null or absent from keys.
            val matched: List<ServiceTemplateDto> = state.templates.filter { it.id in matchedIds }
            // With duplicate ids, associate keeps the price of the last template. For example, id
            // 7 priced 10 then 12 maps to 12.
            val pricesById = matched.associate { it.id to it.price }
            val categoryIds = matched.mapNotNull { it.categoryId }.toSet()
            // selectedKeys takes all of keys, including ones that matched no template.
            state.copy(
                selectedKeys = keys,
                form = state.form.withTemplates(matchedIds, pricesById, categoryIds),
            )
        }
        6 -> (p1 as ServiceTemplateBrowserState).copy(
            event = SuccessResult((captured as ApiSuccess<*>).data as DuplicateServicesResponse),
        )
        7 -> (p1 as ServiceTemplateBrowserState).copy(
            event = ErrorEvent((captured as ErrorResult).error.userMessage()),
        )
    } as R
}
