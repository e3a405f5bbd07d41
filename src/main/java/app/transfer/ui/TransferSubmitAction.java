/*
 * Submits the transfer form when invoked. It reads the current values from the held states, turns
 * blank text into null, and passes either an UpdateStockTransferRequest to onUpdate or a
 * CreateStockTransferRequest to onCreate, chosen by the isUpdate flag fixed at construction.
 * Nothing is sent when the transferIdState value is null. States are read at invoke time, not at
 * construction, so each request reflects whatever they hold at that moment.
 */
package app.transfer.ui;

import app.api.CreateStockTransferRequest;
import app.api.UpdateStockTransferRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.auth4.SessionManager;

import u0.b1_2;

public final class TransferSubmitAction implements Function0 {
    public final b1_2 $dateState;
    public final b1_2 $destStoreState;
    public final b1_2 $isDraftState;
    /**
     * Fixed at construction: true routes to onUpdate, false to onCreate.
     */
    public final boolean $isUpdate;
    public final b1_2 $itemState;
    public final b1_2 $noteState;
    public final Function1 $onCreate;
    public final Function1 $onUpdate;
    public final b1_2 $sourceStoreState;
    public final b1_2 $transferCodeState;
    public final b1_2 $transferIdState;
    public final b1_2 $transferNumberState;
    public final SessionManager $userSession;

    public TransferSubmitAction(boolean isUpdate, Function1 onUpdate, Function1 onCreate, SessionManager userSession, b1_2 transferIdState, b1_2 sourceStoreState, b1_2 destStoreState, b1_2 itemState, b1_2 noteState, b1_2 dateState, b1_2 transferNumberState, b1_2 transferCodeState, b1_2 isDraftState) {
        this.$isUpdate = isUpdate;
        this.$onUpdate = onUpdate;
        this.$onCreate = onCreate;
        this.$userSession = userSession;
        this.$transferIdState = transferIdState;
        this.$sourceStoreState = sourceStoreState;
        this.$destStoreState = destStoreState;
        this.$itemState = itemState;
        this.$noteState = noteState;
        this.$dateState = dateState;
        this.$transferNumberState = transferNumberState;
        this.$transferCodeState = transferCodeState;
        this.$isDraftState = isDraftState;
    }

    @Override
    public final Object invoke() {
        String transferId;
        // The value must be a kotlinx LocalDate or null; its ISO-8601 text becomes the first id
        // field of either request.
        kotlinx.datetime.LocalDate transferIdValue = (kotlinx.datetime.LocalDate) this.$transferIdState.getValue();
        // A null value skips both branches, so invoke returns Unit with no callback called.
        if (transferIdValue != null && (transferId = transferIdValue.toString()) != null) {
            boolean isUpdate = this.$isUpdate;
            b1_2 sourceStoreState = this.$sourceStoreState;
            b1_2 destStoreState = this.$destStoreState;
            b1_2 noteState = this.$noteState;
            b1_2 dateState = this.$dateState;
            if (isUpdate) {
                kotlinx.datetime.LocalDate sourceStoreValue = (kotlinx.datetime.LocalDate) sourceStoreState.getValue();
                // A null LocalDate gives a null source store; otherwise its ISO text is sent.
                String sourceStore = sourceStoreValue != null ? sourceStoreValue.toString() : null;
                String destStore = (String) destStoreState.getValue();
                // Blank destination text, for example "  ", is sent as null, so the request never
                // carries a whitespace-only store.
                if (StringsKt.isBlank(destStore)) {
                    destStore = null;
                }
                String itemValue = (String) this.$itemState.getValue();
                // Item, note and date follow the same rule: blank becomes null, and any other text
                // is sent unchanged and untrimmed.
                String item = StringsKt.isBlank(itemValue) ? null : itemValue;
                String noteValue = (String) noteState.getValue();
                String note = StringsKt.isBlank(noteValue) ? null : noteValue;
                String dateValue = (String) dateState.getValue();
                // The form edits no shipping method: it goes as null, as in the create request.
                this.$onUpdate.invoke(new UpdateStockTransferRequest(transferId, sourceStore, null, destStore, item, note, StringsKt.isBlank(dateValue) ? null : dateValue));
            } else {
                SessionManager userSession = this.$userSession;
                String providerId = userSession.getProviderId();
                // A missing provider id is sent as an empty string rather than null.
                if (providerId == null) {
                    providerId = "";
                }
                Function1 onCreate = this.$onCreate;
                String transferNumber = (String) this.$transferNumberState.getValue();
                String transferCode = (String) this.$transferCodeState.getValue();
                kotlinx.datetime.LocalDate sourceStoreValue = (kotlinx.datetime.LocalDate) sourceStoreState.getValue();
                String sourceStore = sourceStoreValue != null ? sourceStoreValue.toString() : null;
                String destStore = (String) destStoreState.getValue();
                if (StringsKt.isBlank(destStore)) {
                    destStore = null;
                }
                // Unboxing throws NullPointerException if the draft state holds null, so that
                // state must hold a Boolean whenever this branch runs.
                boolean isDraft = ((Boolean) this.$isDraftState.getValue()).booleanValue();
                String noteValue = (String) noteState.getValue();
                String note = StringsKt.isBlank(noteValue) ? null : noteValue;
                String dateValue = (String) dateState.getValue();
                // Fills the fixed fields with "", "internal", 0, 0.0, 0.0, "IDR" and "draft",
                // leaves the shipping method null, and takes every other field from the values
                // read above.
                onCreate.invoke(new CreateStockTransferRequest(providerId, "", "internal", transferNumber, transferCode, transferId, sourceStore, null, destStore, 0, 0.0d, 0.0d, "IDR", "draft", isDraft, note, StringsKt.isBlank(dateValue) ? null : dateValue));
            }
        }
        // Returned on every path, whether or not a request was sent.
        return Unit.INSTANCE;
    }
}
