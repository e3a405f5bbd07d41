/*
 * Holds ten shared ComposableLambda wrappers for stock transfer screens, built once when the class
 * initializes. Each wraps one TransferComposables or ActionButtons constant with false and its own
 * integer key, and callers share these static instances.
 */
package app.transfer.ui;

import composable.ComposableLambda;

public abstract class TransferSingletonsA {

    public static final ComposableLambda singletonDetail;
    public static final ComposableLambda singletonStatus;
    public static final ComposableLambda singletonNote;
    public static final ComposableLambda singletonItems;
    public static final ComposableLambda singletonSummary;
    public static final ComposableLambda singletonFooter;
    public static final ComposableLambda singletonHeader;
    public static final ComposableLambda singletonDivider;
    public static final ComposableLambda singletonEmpty;
    public static final ComposableLambda singletonError;

    static {
        // The ten keys here differ from each other and from all keys in TransferSingletonsB; give
        // any new wrapper a key distinct from both.
        TransferComposables stockTransferLambda = TransferComposables.DETAIL_BACK_ICON;
        singletonDetail = new ComposableLambda(stockTransferLambda, false, 934413058);

        TransferComposables editLambda = TransferComposables.EDIT_ICON;
        singletonStatus = new ComposableLambda(editLambda, false, 1246065558);

        // Field names do not describe the content: singletonNote wraps the add item button,
        // singletonItems the cancel button and singletonSummary the submit button.
        ActionButtons addItemButton = ActionButtons.addItemButton;
        singletonNote = new ComposableLambda(addItemButton, false, 404447122);

        ActionButtons cancelActionButton = ActionButtons.cancelActionButton;
        singletonItems = new ComposableLambda(cancelActionButton, false, 878364831);

        ActionButtons submitButton = ActionButtons.submitButton;
        singletonSummary = new ComposableLambda(submitButton, false, 1968489313);

        // Likewise, singletonFooter, singletonHeader, singletonDivider, singletonEmpty and
        // singletonError wrap the reject, approve, send, accept and done buttons.
        ActionButtons rejectButton = ActionButtons.rejectButton;
        singletonFooter = new ComposableLambda(rejectButton, false, 318560214);

        ActionButtons approveButton = ActionButtons.approveButton;
        singletonHeader = new ComposableLambda(approveButton, false, -43832808);

        ActionButtons sendButton = ActionButtons.sendButton;
        singletonDivider = new ComposableLambda(sendButton, false, 1033757693);

        ActionButtons acceptButton = ActionButtons.acceptButton;
        singletonEmpty = new ComposableLambda(acceptButton, false, 331161854);

        ActionButtons doneButton = ActionButtons.doneButton;
        singletonError = new ComposableLambda(doneButton, false, -371433985);
    }
}
