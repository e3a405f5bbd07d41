package app.ui.compose;

import app.executor2.OrderComponents;

import app.ui.screens3.UiComposables;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

import app.api.CreateStockTransferRequest;

/**
 * Kinds 1 and 2 of {@link MultiModeLambda}, which nothing constructs, moved here unchanged with their
 * constructors: they call UiComposables.PhoneNumberField (over an AddressBodyContinuation) and
 * OrderComponents.ServiceTemplateDialog, which stand nowhere (see README, "Files left out").
 */
public final class MultiModeLambdaRest implements Function2 {
   public final int kind;
   public final String primaryText;
   public final String secondaryText;
   public final Function1 onAction;
   public final Object data;
   public final Object extra;
   public final boolean enabled;
   public final Object content;
   public final int flags;

   /**
    * kind 1, PhoneNumberField: data holds the Modifier and content holds the
    * AddressBodyContinuation. changed is not stored.
    */
   public MultiModeLambdaRest(String primaryText, Function1 onAction, Modifier data, String secondaryText, String extra, boolean enabled, AddressBodyContinuation content, int changed, int flags) {
      this.kind = 1;
      this.primaryText = primaryText;
      this.onAction = onAction;
      this.data = data;
      this.secondaryText = secondaryText;
      this.extra = extra;
      this.enabled = enabled;
      this.content = content;
      this.flags = flags;
   }

   /**
    * kind 2, ServiceTemplateDialog: extra holds the request, data the list, and content the
    * dismiss Function0.
    */
   public MultiModeLambdaRest(CreateStockTransferRequest extra, List data, boolean enabled, String primaryText, String secondaryText, Function0 content, Function1 onAction, int flags) {
      this.kind = 2;
      this.extra = extra;
      this.data = data;
      this.enabled = enabled;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.content = content;
      this.onAction = onAction;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      switch(this.kind) {
         case 1:
            // A fixed value, 24961, is used instead of a stored changed value; flags goes through
            // as the second word.
            UiComposables.PhoneNumberField(
               this.primaryText,
               this.onAction,
               (Modifier)this.data,
               this.secondaryText,
               (String)this.extra,
               this.enabled,
               (AddressBodyContinuation)this.content,
               (Composer)composer,
               Updater.updateChangedFlags(24961),
               this.flags
            );
            break;
         case 2:
            OrderComponents.ServiceTemplateDialog(
               (CreateStockTransferRequest)this.extra,
               (List)this.data,
               this.enabled,
               this.primaryText,
               this.secondaryText,
               (Function0)this.content,
               this.onAction,
               (Composer)composer,
               Updater.updateChangedFlags(this.flags | 1)
            );
            break;
      }

      return Unit.INSTANCE;
   }
}
