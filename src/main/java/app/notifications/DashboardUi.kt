package app.notifications

import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Summarize
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import app.navigation.NavItem
import app.api.MarkAllReadResponse
import app.api.MarkReadResponse
import app.api.NotificationClient
import app.api.UnreadCountResponse
import app.http.ApiRequest
import app.pagination.BackendSingleResponse
import app.result.Result2
import io.ktor.client.call.body
import io.ktor.http.HttpMethod
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.state.StateUpdateFunction
import app.ui.compose.ChoiceLambda
import androidx.compose.runtime.ExplicitGroupsComposable
import app.ui.screens.ContentRenderAction
import app.ui.screens.IndexedStateAction

/** Shared dashboard and shell composables. */
object DashboardUi {
    /** A review's row ([app.common.ReviewComposables.reviewItem]), lowered. */
    @JvmStatic
    fun reviewRow(review: app.order.ReviewSummary, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.common.ReviewComposables.reviewItem(review, composer, changed)

    /** A row of chips, one per entry of [items] (its text), the one equal to [title] selected; a tap hands the entry to [onSelect]. Lowered. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun itemSelector(items: List<*>, title: String, onSelect: Function1<*, *>, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(modifier,
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                items.forEach { item ->
                    androidx.compose.material3.FilterChip(selected = item.toString() == title, onClick = { (onSelect as (Any?) -> Any?)(item) },
                        label = { androidx.compose.material3.Text(item.toString()) })
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The photo source sheet (camera or gallery): the order screen's PhotoSourcePicker under this name. */
    @JvmStatic
    @Composable
    fun PhotoPicker(onTakePhoto: () -> Unit, onSelectFromGallery: () -> Unit) =
        app.ui.screens.PhotoSourcePicker(onTakePhoto, onSelectFromGallery)

    /** A one-time code field: digits only, at most six. */
    @JvmStatic
    @Composable
    fun OtpInput(value: String, onValueChange: (String) -> Unit, modifier: Modifier, label: String, enabled: Boolean) =
        androidx.compose.material3.OutlinedTextField(
            value = value,
            onValueChange = { text -> if (text.length <= 6 && text.all { it.isDigit() }) onValueChange(text) },
            modifier = modifier,
            label = { Text(label) },
            enabled = enabled,
            singleLine = true,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.NumberPassword),
        )

    /** A role picker: a button showing [label] and the role that runs [onClick] and opens the roles; a picked role goes to [onRoleChange]. */
    @JvmStatic
    @Composable
    fun RoleMenu(role: app.staff2.UserRole, label: String, onRoleChange: (app.staff2.UserRole) -> Unit, onClick: () -> Unit, enabled: Boolean) {
        var open by androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        androidx.compose.foundation.layout.Box {
            androidx.compose.material3.OutlinedButton(onClick = { onClick(); open = true }, enabled = enabled) { Text("$label: ${role.name}") }
            androidx.compose.material3.DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                app.staff2.UserRole.entries.forEach { r ->
                    androidx.compose.material3.DropdownMenuItem(text = { Text(r.name) }, onClick = { open = false; onRoleChange(r) })
                }
            }
        }
    }

    /** The float a stepper keeps in its state. */
    @JvmStatic
    fun readFloatState(state: androidx.compose.runtime.MutableState<*>): Float = state.value as Float

    /** Hides the sheet of [sheetState] (a Material sheet state) in [scope], then runs [onDismiss]. */
    @JvmStatic
    fun launchWithCallback(scope: kotlinx.coroutines.CoroutineScope, onDismiss: Function0<*>, sheetState: Any?) {
        app.flow.ActionsHolder.launch(scope, null, app.ui.screens.SheetExpandLambda(sheetState, null, 3), 3)
            .invokeOnCompletion { onDismiss.invoke() }
    }

    /** A sheet's two buttons side by side: cancel (outlined) and edit, as lowered callers call it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ActionButtons(onEdit: Function0<*>, onCancel: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.foundation.layout.Row(
                Modifier.padding(16.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            ) {
                androidx.compose.material3.OutlinedButton(onClick = { onCancel() }, modifier = Modifier.weight(1f)) { Text("Batal") }
                androidx.compose.material3.Button(onClick = { onEdit() }, modifier = Modifier.weight(1f)) { Text("Ubah") }
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** LazyLayoutPinnableItem: a lazy list item's [content], kept composed while the list pins it. */
    @Composable
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun BindStateContent(key: Any?, index: Int, pinnedItems: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList, content: (Composer, Int) -> Unit) =
        androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem(key, index, pinnedItems) { content(androidx.compose.runtime.currentComposer, 0) }

    @JvmStatic
    fun getCameraAltIcon(): ImageVector = Icons.Filled.CameraAlt

    @JvmStatic
    fun summaryIcon(): ImageVector = Icons.Filled.Summarize

    /**
     * One entry of the navigation drawer: the item's icon and label, highlighted while selected,
     * with a dot badge when showBadge is set. A disabled entry ignores clicks.
     */
    @JvmStatic
    @Composable
    fun showLogoutButton(
        item: NavItem,
        selected: Boolean,
        onClick: () -> Any?,
        showBadge: Boolean = false,
        enabled: Boolean = true,
    ) {
        NavigationDrawerItem(
            label = { Text(item.label) },
            icon = { Icon(item.icon, contentDescription = null) },
            selected = selected,
            onClick = { if (enabled) onClick() },
            badge = if (showBadge) ({ Badge() }) else null,
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
        )
    }

    /** The signed-in user's unread notification count (GET notifications/unread-count). */
    suspend fun fetchUnreadCount(api: NotificationClient): Result2<Int?> = with(api) {
        httpClient.send(notificationRequest(api, "unread-count", HttpMethod.Get)) { response ->
            response.body<BackendSingleResponse<UnreadCountResponse>>().data.count
        }
    }

    /** Marks every notification of the signed-in user read (POST notifications/read-all). */
    suspend fun markAllRead(api: NotificationClient): Result2<MarkAllReadResponse> = with(api) {
        httpClient.send(notificationRequest(api, "read-all", HttpMethod.Post)) { response -> response.body<MarkAllReadResponse>() }
    }

    /** Marks one notification read (POST notifications/{id}/read). */
    suspend fun markNotificationRead(api: NotificationClient, notificationId: String): Result2<MarkReadResponse> = with(api) {
        httpClient.send(notificationRequest(api, "$notificationId/read", HttpMethod.Post)) { response -> response.body<MarkReadResponse>() }
    }

    private fun <R> notificationRequest(api: NotificationClient, path: String, method: HttpMethod): ApiRequest<R> =
        ApiRequest.Get(endpoint = "${api.getResourcePath()}/$path", timeoutMillis = 30_000L, requestId = api.generateRequestId(), method = method)

    /** A tappable row: [icon] on a badge in [backgroundColor]/[contentColor], [title] over [subtitle]. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun iconCard(icon: ImageVector, backgroundColor: Long, contentColor: Long, title: String, subtitle: String, onClick: () -> Unit) {
        val restart = RestartGroups.start(currentComposer, ContentRenderAction(icon, backgroundColor, contentColor, title, subtitle, onClick, 0))
        app.receipt.formField(title, subtitle, icon, backgroundColor, contentColor, androidx.compose.ui.Modifier.clickable(onClick = onClick))
        RestartGroups.end(currentComposer, restart)
    }

    /** A notes field of [minLines] to [maxLines] lines; flags first, as lowered callers pass them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NotesField(
        minLines: Int, maxLines: Int, changed: Int, modifier: Modifier, value: String, label: String, placeholder: String,
        onValueChange: Function1<*, *>, composer: Composer, enabled: Boolean, readOnly: Boolean, singleLine: Boolean,
    ) {
        val restart = app.form2.FieldUpdateLambda(value, onValueChange, modifier, label, placeholder, enabled, minLines, maxLines, readOnly, singleLine, changed)
        app.form2.restartableField(composer, 0x3E14, restart) {
            OutlinedTextField(
                value, onValueChange as (String) -> Unit, modifier, enabled, readOnly,
                label = { Text(label) }, placeholder = { Text(placeholder) },
                leadingIcon = { app.form2.ShapeStyleHolder.content.invoke(androidx.compose.runtime.currentComposer, 0) },
                singleLine = singleLine, maxLines = if (singleLine) 1 else maxLines, minLines = minLines,
            )
        }
    }

    /** "Resend code" after the wait: the seconds left while [secondsLeft] is above 0, then the button. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun ResendTimer(secondsLeft: Int, onResend: () -> Unit, enabled: Boolean) {
        val restart = RestartGroups.start(currentComposer, ChoiceLambda(secondsLeft, onResend, enabled, 0))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Didn't receive the code?", style = MaterialTheme.typography.bodyMedium)
            if (secondsLeft > 0) {
                Text(" Resend in ${secondsLeft}s", style = MaterialTheme.typography.bodyMedium)
            } else {
                TextButton(onClick = onResend, enabled = enabled) { Text("Resend code") }
            }
        }

        RestartGroups.end(currentComposer, restart)
    }

    /**
     * One box of a one-time code: its text as a field value, which takes an edit of at most one character and hands
     * it to [onChange] (StateUpdateHandler kind 1); Done runs [onDone], a focus change [onFocus] after selecting the digit.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun OtpDigitField(
        text: String, enabled: Boolean, readOnly: Boolean, focusRequester: FocusRequester,
        onChange: (String) -> Unit, onDone: () -> Unit, onFocus: (Boolean) -> Unit,
    ) {
        val value = remember(text) { mutableStateOf<Any?>(TextFieldValue(text, TextRange(text.length))) }
        // A filled box that takes focus selects its digit, so a digit typed replaces it (the first commit's promo.ui.StateSetter 3).
        val selectOnFocus = remember(value) { promo.ui.StateSetter(value, 3) }
        OutlinedTextField(
            value.value as TextFieldValue, app.ui.screens.StateUpdateHandler(onChange as (Any?) -> Unit, value, 1),
            Modifier.size(48.dp, 56.dp).focusRequester(focusRequester).onFocusChanged { selectOnFocus(it); onFocus(it.isFocused) },
            enabled, readOnly, textStyle = MaterialTheme.typography.titleMedium.copy(textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }), singleLine = true,
        )
    }

    /** A row of filter chips, the one equal to [selected] marked; a tap hands its option to [onSelect]. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun FilterRow(options: List<String>, selected: String, onSelect: (String) -> Unit, modifier: Modifier) {
        val restart = RestartGroups.start(currentComposer, StateUpdateFunction(options, selected, onSelect, modifier, 0, 0))
        LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(options) { option -> FilterChip(option == selected, { onSelect(option) }, label = { Text(option) }) }
        }

        RestartGroups.end(currentComposer, restart)
    }

    /** A review's rating as five stars, the first [app.order.ReviewSummary.rating] filled. Lowered (app.report.SimpleActionCallback). */
    @JvmStatic
    fun starRating(review: app.order.ReviewSummary, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { StarRow(review.rating) }

    // The report's cards over a ReportsState as app.report.ActionCallback's kinds 0-6 call them, lowered.
    @JvmStatic fun RevenueSummary(model: app.order.ReportsState, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { app.ui.screens2.RevenueSummary(model) }
    @JvmStatic fun RatingDistribution(model: app.order.ReportsState, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { app.ui.screens2.RatingDistribution(model) }
    @JvmStatic fun ReportsOverview(model: app.order.ReportsState, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { app.ui.screens.showOrderSummary(model) }
    @JvmStatic fun ReportsPanel(model: app.order.ReportsState, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { app.ui.screens.showOrderStatusTable(model) }
    @JvmStatic fun ReportsCard(model: app.order.ReportsState, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { app.ui.screens.showDeliveryStats(model) }
    @JvmStatic fun ReportsSection(model: app.order.ReportsState, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { app.ui.screens.showOnTimeChart(model) }
    @JvmStatic fun ReportsContent(model: app.order.ReportsState, composer: Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) { app.ui.screens.reviewSummary(model) }

    @androidx.compose.runtime.Composable
    internal fun StarRow(rating: Int) = androidx.compose.foundation.layout.Row {
        for (i in 1..5) androidx.compose.material3.Icon(
            if (i <= rating) androidx.compose.material.icons.Icons.Filled.Star else androidx.compose.material.icons.Icons.Filled.StarBorder,
            contentDescription = null, tint = androidx.compose.ui.graphics.Color(0xFFFFB300),
        )
    }


    /** The new order's service sheet ([app.orders.ServiceSheets.serviceOrderSheet]) under the name its restart lambda, DispatchLambda2 kind 0, calls. */
    @JvmStatic
    fun ServiceOrderSheet(template: app.common.model.ServiceTemplateItem, item: app.ui.screens.OrderServiceItem?, onSave: Function2<*, *, *>,
                          onRemove: Function0<*>?, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        app.orders.ServiceSheets.serviceOrderSheet(template, item, onSave, onRemove, onDismiss, composer, changed)


    /**
     * The order to submit: the customer, the services and their quantities, the amounts, the
     * fulfillment address and schedule; Batal closes it and "Buat Pesanan" hands the two texts on (its label the first
     * commit's CheckoutSectionLambda kind 2: a spinner and "Memproses..." while the order is sent).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OrderSubmitScreen(
        items: List<*>,
        customer: app.ui.screens.CreateOrderCustomer,
        subtotal: Int,
        deliveryFee: Int,
        total: Long,
        submitting: Boolean,
        title: String,
        subtitle: String,
        address: app.ui.screens.PickupAddress?,
        schedule: app.ui.screens.PickupSchedule?,
        onConfirm: (String, String) -> Unit,
        onDismiss: () -> Unit,
        modifier: androidx.compose.ui.Modifier,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Lowered (one changed word for thirteen parameters), as its restart lambda calls it.
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(modifier.padding(16.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
                androidx.compose.material3.Text("Konfirmasi Pesanan", style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                app.ui.screens.TitleValueRow(customer.name, customer.phone)
                items.filterIsInstance<app.ui.screens.OrderServiceItem>().forEach {
                    app.ui.screens.TitleValueRow("${it.service.name} × ${it.quantity}", receipt.CurrencyFormatter.formatRupiahDouble(it.totalPrice.toDouble()))
                }
                app.ui.screens.TitleValueRow("Subtotal", receipt.CurrencyFormatter.formatRupiahDouble(subtotal.toDouble()))
                if (deliveryFee > 0) app.ui.screens.TitleValueRow("Ongkos Kirim", receipt.CurrencyFormatter.formatRupiahDouble(deliveryFee.toDouble()))
                if (total > subtotal + deliveryFee) app.ui.screens.TitleValueRow("Biaya Layanan", receipt.CurrencyFormatter.formatRupiahDouble((total - subtotal - deliveryFee).toDouble()))
                app.ui.screens.TitleValueRow("Total", receipt.CurrencyFormatter.formatRupiahDouble(total.toDouble()))
                address?.let { androidx.compose.material3.Text(it.addressLine) }
                schedule?.let { androidx.compose.material3.Text("${it.date} · ${it.timeSlot}") }
                androidx.compose.foundation.layout.Row {
                    androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("Batal") }
                    androidx.compose.material3.Button(onClick = { onConfirm(title, subtitle) }, enabled = !submitting) {
                        app.ui.screens.CheckoutSectionLambda(app.ui.screens.SubmitButtonState("Buat Pesanan"), submitting, 2)(this)
                    }
                }
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }


    /** A message dialog: the icon, the title and the text, with OK. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showInfoDialog(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, message: String, onDismiss: () -> Unit) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            icon = { androidx.compose.material3.Icon(icon, contentDescription = null) },
            title = { androidx.compose.material3.Text(title) },
            text = { androidx.compose.material3.Text(message) },
            confirmButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("OK") } },
        )
    }


    /**
     * The duplication's run over the screen: the first commit's setup run card ([app.catalog.CardBodyContent])
     * whose steps [app.catalog.StepSequenceRunner] runs through until the state's outcome; done, it hands the
     * copy's result to [onClose]; on an error, Coba Lagi resets it ([app.catalog.ResetAndRetry] 0) and runs
     * [onRetry], Kembali closes it with null.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showServiceState(state: app.order.DuplicateServicesState, padding: androidx.compose.foundation.layout.PaddingValues, onRetry: () -> Unit, onClose: (Any?) -> Unit) {
        val count = app.catalog.steps.size
        val statuses = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateListOf(*Array(count) { app.catalog.StepStatus.Pending }) }
        val progress = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(0) }
        val error = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<String?>(null) }
        val attempt = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(0) }
        val outcome = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(state.submissionState) }
        androidx.compose.runtime.SideEffect { outcome.value = state.submissionState }
        androidx.compose.runtime.LaunchedEffect(attempt.value) { app.catalog.StepSequenceRunner(count, statuses, onClose, outcome, error, progress).run() }
        val retry = androidx.compose.runtime.remember { app.catalog.ResetAndRetry(count, statuses, onRetry, error, progress, attempt, 0) }
        androidx.compose.foundation.layout.Box(
            Modifier.fillMaxSize().padding(padding).background(app.compose.theme.ColorPalette.Scrim)
                .clickable(androidx.compose.runtime.remember { androidx.compose.foundation.interaction.MutableInteractionSource() }, null) {},
            contentAlignment = Alignment.Center,
        ) {
            androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                with(app.catalog.CardBodyContent(statuses, count, progress.value, error.value, retry as () -> Unit, { onClose(null) })) { invoke() }
            }
        }
    }

    /**
     * Duplicating service templates into the outlet: under the first commit's back and title slots, the templates the
     * filter keeps, by category, each a card ticked while picked; the first commit's "Duplikasi (n/total)" button copies the checked ones, and
     * a finished copy hands the outlet on.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ShippingScreen(modifier: androidx.compose.ui.Modifier, viewModel: app.order.ProcessingViewModel, onBack: () -> Unit, onDone: (Any?) -> Unit) {
        val state = viewModel.state.collectAsState().value as app.order.DuplicateServicesState
        // The screen's open load: the first commit's screen-open dispatch (ActionLambda2 kind 11, MapIntent.Edit: the filter options).
        app.report.OpenEffect(11, viewModel)
        val submission = state.submissionState
        val selected = state.services.selectedServiceIds
        androidx.compose.foundation.layout.Box {
        androidx.compose.foundation.layout.Column(modifier.padding(16.dp)) {
            // The first commit's back and title slots (ProfileRepository 15 and 14).
            val slots = androidx.compose.runtime.remember {
                listOf(c1.q_2(app.catalog.ProfileRepository.ThirdBack, false, 0x7A2F), c1.q_2(app.catalog.ProfileRepository.DuplicateService, false, 0x7A2E))
            }
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.IconButton(onClick = onBack) { slots[0].invoke(androidx.compose.runtime.currentComposer, 0) }
                slots[1].invoke(androidx.compose.runtime.currentComposer, 0)
            }
            // The templates by category: the first commit's list, `Delivery` 5 (its header, the hint while none is listed, each
            // template the first commit's card, ListItemRenderer 6): a tap ticks or unticks it; the header's button opens the
            // service types, whose pick lists their templates (ApplyCategoryFilter).
            val picking = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
            val toggle = { t: Any? ->
                val template = t as app.model.ProviderServiceTemplate
                val services = (viewModel.state.value as app.order.DuplicateServicesState).services
                viewModel.processIntent(app.order.Icons.UpdateServiceData(services.toggleService(template.id, template.name)))
            }
            androidx.compose.foundation.lazy.LazyColumn(Modifier.weight(1f)) { app.ui.screens.Delivery(5, state, state.services, toggle, { picking.value = true })(this) }
            if (picking.value) {
                fun types(nodes: List<app.sync4.TreeNode<*>>): List<app.model.ServiceTypeTemplate> =
                    nodes.flatMap { listOfNotNull(it.data as app.model.ServiceTypeTemplate?) + types(it.children) }
                app.dialogs.CategoryPickerDialog({ picking.value = false }, { ids ->
                    viewModel.processIntent(app.order.ApplyCategoryFilter(ids))
                    picking.value = false
                }, types(state.serviceTypeTreeData), state.activeCategoryFilter.orEmpty())
            }
            // The first commit's duplicate button (DispatchAction variant 1): "Duplikasi (picked/listed)", or "Pilih layanan" while
            // none is picked (the run then starts nothing).
            val total = state.filterTemplates().size
            val duplicate = androidx.compose.runtime.remember(selected.size, total) {
                app.outlet.DispatchAction(selected.size, total, { viewModel.processIntent(app.order.Icons.LoadSimilarTemplates) }, 0)
            }
            (duplicate as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
        }
        // The run's card while the copy is under way, and its outcome until done or closed.
        if (state.isLoading || state.error != null || submission is app.order.SuccessResult)
            showServiceState(state, androidx.compose.foundation.layout.PaddingValues(0.dp), { viewModel.processIntent(app.order.Icons.LoadSimilarTemplates) }) { result ->
                if (result == null) viewModel.processIntent(app.order.Icons.DismissError) else onDone(result)
            }
        }
    }


    /** A list of items, one line each. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun ItemList(items: List<*>) {
        val restart = RestartGroups.start(currentComposer, IndexedStateAction(0, 3, items))
        androidx.compose.foundation.layout.Column { items.forEach { androidx.compose.material3.Text(it.toString()) } }
        RestartGroups.end(currentComposer, restart)
    }
    /** The host's paired printers in a dialog; [printer] is marked, a tap hands a printer's name to [onSelect]. */
    @JvmStatic
    @Composable
    fun PrinterSelectionContent(printer: String, onSelect: (String) -> Unit, onDismiss: () -> Unit) {
        val names = android.bluetooth.BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.map { it.name }.orEmpty()
        androidx.compose.material3.AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Pilih Printer") },
            text = {
                androidx.compose.foundation.layout.Column {
                    names.forEach { name ->
                        app.catalog.showSelectableRow(name, name == printer) { onSelect(name) }
                    }
                }
            },
            confirmButton = { TextButton(onClick = onDismiss) { Text("Tutup") } },
        )
    }

    /** A service tier as a choice: its name and price factor, marked while [selected]; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun ServiceTierOption(tier: app.ui.screens.ServiceTier, selected: Boolean, onClick: () -> Unit) =
        app.catalog.showSelectableRow("${tier.name} (x${tier.multiplier})", selected, onClick)

    /**
     * The order detail's dialogs and sheets ([app.ui.screens.OrderDetailScreen]), restarted by ComposableInvoker: the
     * driver picker while [agentTaskType] is set (a pick goes to [onAgentSelected], [onCloseAgents] closes it), the
     * receipt (SheetContentLambda2 kind 1: WhatsApp, and Print Struk through [onPrintReceipt]), the photo source and the
     * cancel sheet (reason, notes, confirm), each while its flag is on and closed by its dismiss. [onShareWhatsApp] (the
     * receipt shares itself) and the two actions before the last have no part in the sheets that stand.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun showOrderActionSheets(
        state: app.order.OrderDetailState, agentTaskType: String?, showReceipt: Boolean, onDismissReceipt: Function0<*>,
        showPhotoSource: Boolean, onDismissPhotoSource: Function0<*>, showCancel: Boolean, onDismissCancel: Function0<*>,
        onConfirmCancel: Function0<*>, cancelLoading: Boolean, onCloseAgents: Function0<*>, cancelReason: String?,
        onReasonSelected: Function1<*, *>, cancelNotes: String, onNotesChanged: Function1<*, *>, onShareWhatsApp: Function0<*>,
        onPrintReceipt: Function0<*>, onTakePhoto: Function0<*>, onSelectFromGallery: Function0<*>, onSeventh: Function0<*>,
        onEighth: Function0<*>, onAgentSelected: Function1<*, *>, composer: Composer, changed: Int,
    ) = runtime.RestartGroups.group(composer, app.ui.screens.ComposableInvoker(state, agentTaskType, showReceipt, onDismissReceipt, showPhotoSource,
        onDismissPhotoSource, showCancel, onDismissCancel, onConfirmCancel, cancelLoading, onCloseAgents, cancelReason, onReasonSelected, cancelNotes,
        onNotesChanged, onShareWhatsApp, onPrintReceipt, onTakePhoto, onSelectFromGallery, onSeventh, onEighth, onAgentSelected, changed)) {
        if (agentTaskType != null) androidx.compose.material3.AlertDialog(
            onDismissRequest = { onCloseAgents() },
            confirmButton = {},
            dismissButton = { TextButton({ onCloseAgents() }) { Text("Batal") } },
            title = { Text(if (agentTaskType == "pickup") "Assign Driver Penjemputan" else "Assign Driver Pengiriman") },
            text = {
                // The online drivers: the first commit's driver sheet (ActionInvoker2 kind 0), the task's driver as the current one.
                if (state.isLoadingAgents) androidx.compose.material3.CircularProgressIndicator()
                else app.ui.screens.ActionInvoker2(state.availableAgents,
                    if (agentTaskType == "pickup") state.pickup?.agentId else state.delivery?.agentId, true, onAgentSelected, 0, 0)
                    .invoke(u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
            },
        )
        if (showReceipt) androidx.compose.material3.ModalBottomSheet({ onDismissReceipt() }) {
            app.ui.screens.SheetContentLambda2(onDismissReceipt, state, onPrintReceipt, 1)(this, u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }
        if (showPhotoSource) androidx.compose.material3.ModalBottomSheet({ onDismissPhotoSource() }) {
            app.ui.screens.OrderScreenComponents.photoSourcePicker({ onTakePhoto() }, { onSelectFromGallery() }, androidx.compose.runtime.currentComposer, 0)
        }
        if (showCancel) androidx.compose.material3.ModalBottomSheet({ onDismissCancel() },
            sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            app.ui.screens.CancelOrderSheet(cancelReason, onReasonSelected as (String) -> Unit, cancelNotes,
                onNotesChanged as (String) -> Unit, { onConfirmCancel() }, cancelLoading)
        }
    }

    /** The duplicate-services run ([showServiceState]: [onRetry] on its Coba Lagi, [onDismiss] with the result or null) with back ([onBack]) and retry ([onRetry]) under it. */
    @JvmStatic
    @Composable
    fun showScreenContent(state: app.order.DuplicateServicesState, onConfirm: () -> Unit, onBack: () -> Unit, onRetry: () -> Unit, onDismiss: (Any?) -> Unit) {
        androidx.compose.foundation.layout.Column {
            showServiceState(state, androidx.compose.foundation.layout.PaddingValues(0.dp), onRetry, onDismiss)
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onClick = onBack) { androidx.compose.material3.Text("Kembali") }
                androidx.compose.material3.TextButton(onClick = onRetry) { androidx.compose.material3.Text("Coba Lagi") }
            }
        }
    }

    /** The six-digit code entry ([OtpScreen]), lowered as ActionLambda (kind 2) calls it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OtpScreen(code: String, onCodeChange: Function1<*, *>, modifier: Modifier, onResend: Function0<*>, error: String?, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
            app.notifications.OtpScreen(code, onCodeChange as (String) -> Unit, modifier, { onResend() }, error, enabled)
        }
}
