package app.compose.material

/** A modal bottom sheet's state under the name the sheets' handlers (DeleteContinuation) give it. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias ModalSheetState = androidx.compose.material3.SheetState
