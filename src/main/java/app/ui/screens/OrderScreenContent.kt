/*
 * Provides one invokable object that plays four screen roles. The role depends on which
 * constructor built it: a cascading dropdown selection handler, or one of three builders that fill
 * a LazyListScope with a form screen, a grouped service list or a template list. Each constructor
 * stores its arguments in the shared untyped slots with a fixed variant number. invoke casts those
 * slots back to the same types, so each constructor's storage order must stay matched with its
 * branch's casts. The list builders add content top to bottom: headers first, then item runs, then
 * footers or a spacer.
 */
package app.ui.screens

import z.z0
import app.common.model.DropdownItem
import app.common.model.ServiceSelectionData
import app.onboarding.OnboardingActions
import app.services.ServiceEntry
import app.services.ServiceErrorContent
import app.services.ServiceItemType
import app.receipt2.ReceiptStateReducer as ItemKeyLambda
import app.ui.forms.FormController
import app.ui.items.GroupFooterContent
import app.ui.items.ItemTypeSelector
import app.ui.keys.GroupItemKey
import app.ui.layout.SectionContentType
import app.ui.lists.ItemKeySelector
import app.ui.options.OptionsContent
import app.ui.selection.ServiceClickHandler
import app.ui.services.ServiceGroupController
import app.ui.templates.RetryAction
import app.onboarding2.ContextMenuFunction as SectionItemKey
import app.ui.templates.SectionItemTypes
import app.onboarding2.ServiceTemplateStore
import app.ui.templates.TemplateListContent
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Several screen callbacks sharing one class; [variant] selects which one runs.
 */
class ScreenContentLambda : (Any?) -> Any? {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3; invoke sends any value other than 0, 1 or 2
     * to the template-list branch.
     */
    val variant: Int
    /**
     * Holds a different type per variant: the child option state (0), the item list (1), the group
     * map (2) or the template store (3). A constructor and cast that don't pair up fail with
     * ClassCastException inside invoke.
     */
    val first: Any?
    val primaryState: u0.b1_2
    /**
     * In variant 0 this is the child selection, which is reset to null. Variants 1 and 2 pass it
     * into the form or filter content, and variant 3 passes it to the service click handler.
     */
    val secondaryState: u0.b1_2
    /**
     * second through fifth are untyped slots like first; what each holds is fixed by the
     * constructor that set variant.
     */
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        items: List<*>,
        primaryState: u0.b1_2,
        secondaryState: u0.b1_2,
        controller: FormController,
        options: List<*>,
        onItemClick: Function1<*, *>,
        footerItems: List<*>
    ) {
        variant = 1
        this.first = items
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.second = controller
        this.third = options
        this.fourth = onItemClick
        this.fifth = footerItems
    }

    /**
     * Grouped service list: collapsedGroups holds keys of groups whose items are hidden, and
     * expandedParents holds parent ids whose nested entries are shown. Note that secondaryState is
     * the fifth argument here, not the fourth.
     */
    constructor(
        groups: Map<*, *>,
        primaryState: u0.b1_2,
        controller: ServiceGroupController,
        options: List<*>,
        secondaryState: u0.b1_2,
        collapsedGroups: Set<*>,
        expandedParents: Set<*>
    ) {
        variant = 2
        this.first = groups
        this.primaryState = primaryState
        this.second = controller
        this.third = options
        this.secondaryState = secondaryState
        this.fourth = collapsedGroups
        this.fifth = expandedParents
    }

    /**
     * Cascading selection: all seven arguments are state holders, so in this role first through
     * fifth also hold state holders rather than plain values.
     */
    constructor(
        selection: u0.b1_2,
        childSelection: u0.b1_2,
        childOptions: u0.b1_2,
        grandchildSelection: u0.b1_2,
        grandchildOptions: u0.b1_2,
        leafSelection: u0.b1_2,
        leafOptions: u0.b1_2
    ) {
        variant = 0
        this.primaryState = selection
        this.secondaryState = childSelection
        this.first = childOptions
        this.second = grandchildSelection
        this.third = grandchildOptions
        this.fourth = leafSelection
        this.fifth = leafOptions
    }

    /**
     * Template list: store supplies the loading and error values that decide which body invoke
     * adds between the header and the bottom spacer.
     */
    constructor(
        store: ServiceTemplateStore,
        sections: ArrayList<*>,
        selection: ServiceSelectionData,
        actions: OnboardingActions,
        headerItems: ArrayList<*>,
        primaryState: u0.b1_2,
        secondaryState: u0.b1_2
    ) {
        variant = 3
        this.first = store
        this.second = sections
        this.third = selection
        this.fourth = actions
        this.fifth = headerItems
        this.primaryState = primaryState
        this.secondaryState = secondaryState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val childOptions = first as u0.b1_2
                val grandchildSelection = second as u0.b1_2
                val grandchildOptions = third as u0.b1_2
                val leafSelection = fourth as u0.b1_2
                val leafOptions = fifth as u0.b1_2
                // This cast runs before any assignment, so an argument that is not a DropdownItem
                // throws without changing any state.
                val item = p1 as DropdownItem
                // Selecting an item clears every selection and option list below it
                primaryState.value = item
                secondaryState.value = null
                childOptions.value = emptyList<Any?>()
                grandchildSelection.value = null
                grandchildOptions.value = emptyList<Any?>()
                leafSelection.value = null
                leafOptions.value = emptyList<Any?>()
                return Unit
            }
            1 -> {
                val items = first as List<*>
                val controller = second as FormController
                val options = third as List<*>
                val onItemClick = fourth as Function1<*, *>
                val footerItems = fifth as List<*>
                // In variants 1, 2 and 3, p1 is cast to LazyListScope.
                val scope = p1 as LazyListScope
                // The header and the form are added before the item run, so they sit above it in
                // the list.
                val header = StateItemContent(primaryState, 8)
                z.LazyItems.y0(scope, null, c1.q_2(header, true, -1644519228), 3)
                val form = TripleItemContent(secondaryState, controller, options, 14)
                z.LazyItems.y0(scope, null, c1.q_2(form, true, 2136225403), 3)
                val keySelector = ItemKeySelector(25)
                val itemType = ItemTypeSelector.LIST_ITEM
                // size comes from the same items list that the key, content-type and content
                // objects are built from, so all four describe one list.
                val size = items.size
                val itemKey = ListItemKey(20, keySelector, items)
                val contentType = ListItemContentType(items, 13, itemType)
                val itemContent = ListItemContent(items, 4, onItemClick)
                scope.z0(size, itemKey, contentType, c1.q_2(itemContent, true, -632812321))
                // The footer follows the item run and is built from footerItems, not from items.
                val footer = ListFooterContent(footerItems, 5)
                z.LazyItems.y0(scope, null, c1.q_2(footer, true, 1135169532), 3)
                return Unit
            }
            2 -> {
                val groups = first as Map<*, *>
                val controller = second as ServiceGroupController
                val options = third as List<*>
                val collapsedGroups = fourth as Set<*>
                val expandedParents = fifth as Set<*>
                val scope = p1 as LazyListScope
                val header = StateItemContent(primaryState, 15)
                z.LazyItems.y0(scope, null, c1.q_2(header, true, -1123563353), 3)
                val filter = TripleItemContent(controller, options, secondaryState, 22)
                z.LazyItems.y0(scope, null, c1.q_2(filter, true, 115403216), 3)
                // Groups follow the map's iteration order, and each group's header is added
                // whether or not the group is collapsed.
                for (entry in groups.entries) {
                    val key = entry.key as String
                    val value = entry.value as List<*>
                    val groupHeader = HeaderContent(16, key, value, collapsedGroups, controller)
                    z.LazyItems.y0(scope, null, c1.q_2(groupHeader, true, -1402763796), 3)
                    // A collapsed group adds only its header; its item run and footer are skipped.
                    if (!collapsedGroups.contains(key)) {
                        // Nested entries are shown only while their parent is expanded
                        val visible = ArrayList<Any?>()
                        for (element in value) {
                            val serviceEntry = element as ServiceEntry
                            val parentId = serviceEntry.parentId
                            // An entry passes if its parentId is null or its level is 0; otherwise
                            // it passes only if expandedParents contains its parentId. Example: an
                            // entry with a parentId set but level 0 is always kept, while one with
                            // level 1 and parentId "a" is kept only when "a" is expanded.
                            if (if (parentId != null && serviceEntry.level != 0) expandedParents.contains(parentId) else true) {
                                visible.add(element)
                            }
                        }
                        val keySelector = io.ktor.util.a_2(28)
                        val itemType = ServiceItemType.GROUP_ITEM
                        val size = visible.size
                        val itemKey = GroupItemKey(9, keySelector, visible)
                        val contentType = GroupItemContentType(5, visible, itemType)
                        // The content gets both the filtered list and the full group list, while
                        // size, key and content type use only the filtered list.
                        val itemContent = GroupItemContent(visible, value, expandedParents, controller)
                        scope.z0(size, itemKey, contentType, c1.q_2(itemContent, true, -632812321))
                        // The footer is built from the full group list, not from the filtered one.
                        val footer = GroupFooterContent(key, 2, value)
                        z.LazyItems.y0(scope, null, c1.q_2(footer, true, -282981711), 3)
                    }
                }
                return Unit
            }
            else -> {
                val store = first as ServiceTemplateStore
                val sections = second as ArrayList<*>
                val selection = third as ServiceSelectionData
                val actions = fourth as OnboardingActions
                val headerItems = fifth as ArrayList<*>
                val scope = p1 as LazyListScope
                // Title, options and the services header come first, each passed a fixed string as
                // its second argument.
                z.LazyItems.y0(scope, "title", TemplateListContent.TITLE, 2)
                val optionsContent = OptionsContent(selection, store, actions, 6)
                z.LazyItems.y0(scope, "options", c1.q_2(optionsContent, true, -1560774183), 2)
                val servicesHeader = HeaderContent(27, selection, headerItems, store, primaryState)
                z.LazyItems.y0(scope, "services_header", c1.q_2(servicesHeader, true, -305992166), 2)
                // Both values are read once per invocation; the casts require isLoading to hold a
                // Boolean and error to hold a String or null.
                val isLoading = store.isLoading.value as Boolean
                val error = store.error.value as String?
                val onServiceClick = ServiceClickHandler(selection, actions, secondaryState, 4)
                // onRetry is used only by the error body and onServiceClick only by the section
                // bodies.
                val onRetry = RetryAction(store, actions, 0)
                // Loading takes precedence: when it is true, the error is ignored. Sections are
                // added only when loading is false and error is null.
                if (isLoading) {
                    z.LazyItems.y0(scope, "loading", TemplateListContent.LOADING, 2)
                } else if (error != null) {
                    val errorContent = ServiceErrorContent(22, error, onRetry)
                    z.LazyItems.y0(scope, "error", c1.q_2(errorContent, true, -764116851), 2)
                } else {
                    // Each element must be a Pair of a title String and an item List. The section
                    // key is built from "section_" and the element's index.
                    sections.forEachIndexed { index, element ->
                        val pair = element as Pair<*, *>
                        val title = pair.component1() as String
                        val items = pair.component2() as List<*>
                        val sectionKey = io.ktor.http.c_2.l("section_", index)
                        val titleContent = SectionTitleContent(title, 12)
                        z.LazyItems.y0(scope, sectionKey, c1.q_2(titleContent, true, 505205048), 2)
                        val keyLambda = ItemKeyLambda(16)
                        val size = items.size
                        val itemKey = SectionItemKey(0, keyLambda, items)
                        val contentType = SectionContentType(items, 27, SectionItemTypes.SECTION_ITEM)
                        val itemContent = SectionItemContent(items, selection, onServiceClick, 18)
                        scope.z0(size, itemKey, contentType, c1.q_2(itemContent, true, -632812321))
                    }
                }
                // The spacer is added after whichever body was chosen, so it ends the list in all
                // three states.
                z.LazyItems.y0(scope, "bottom_spacer", TemplateListContent.BOTTOM_SPACER, 2)
                return Unit
            }
        }
    }
}
