/*
 * Holds nine more shared ComposableLambda wrappers, built once in the static initializer. Each
 * pairs a TransferComposables or ActionButtons constant with false and its own key.
 */
package app.transfer.ui;

import composable.ComposableLambda;

public abstract class TransferSingletonsB {

    public static final ComposableLambda singletonLabel;
    public static final ComposableLambda singletonValue;
    public static final ComposableLambda singletonAction;
    public static final ComposableLambda singletonHint;
    public static final ComposableLambda singletonIcon;
    public static final ComposableLambda singletonTrailing;
    public static final ComposableLambda singletonBadge;
    public static final ComposableLambda singletonCaption;
    public static final ComposableLambda singletonButton;

    static {
        // Go by the wrapped constant, not the field names: singletonLabel wraps TITLE,
        // singletonValue wraps LIST_BACK_ICON and singletonAction wraps ADD_ICON.
        TransferComposables backSecondLambda = TransferComposables.TITLE;
        singletonLabel = new ComposableLambda(backSecondLambda, false, 983042395);

        TransferComposables backThirdLambda = TransferComposables.LIST_BACK_ICON;
        singletonValue = new ComposableLambda(backThirdLambda, false, -2113644324);

        TransferComposables addLambda = TransferComposables.ADD_ICON;
        singletonAction = new ComposableLambda(addLambda, false, 1021943917);

        // singletonHint wraps the fadeContent lambda, one of only two ActionButtons entries here
        // alongside itemSpacer at the end.
        ActionButtons fadeContent = ActionButtons.fadeContent;
        singletonHint = new ComposableLambda(fadeContent, false, -1593703588);

        TransferComposables searchLambda = TransferComposables.SEARCH_PLACEHOLDER;
        singletonIcon = new ComposableLambda(searchLambda, false, 63909721);

        // Local names also differ from their values: editIconLambda holds SEARCH_ICON and
        // deleteLambda holds CLEAR_ICON, wrapped by singletonTrailing and singletonBadge.
        TransferComposables editIconLambda = TransferComposables.SEARCH_ICON;
        singletonTrailing = new ComposableLambda(editIconLambda, false, -1355414310);

        TransferComposables deleteLambda = TransferComposables.CLEAR_ICON;
        singletonBadge = new ComposableLambda(deleteLambda, false, -749637549);

        // singletonCaption wraps ALL_LABEL, and singletonButton wraps the itemSpacer from
        // ActionButtons.
        TransferComposables allLambda = TransferComposables.ALL_LABEL;
        singletonCaption = new ComposableLambda(allLambda, false, 249331145);

        ActionButtons itemSpacer = ActionButtons.itemSpacer;
        singletonButton = new ComposableLambda(itemSpacer, false, -212179246);
    }
}
