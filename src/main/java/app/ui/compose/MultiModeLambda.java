/*
 * Holds the arguments of one of four composable calls and replays that call against a given
 * composer, with kind set by whichever constructor ran: 3 for AppUi.LabeledTextField, 1 for
 * UiComposables.PhoneNumberField, 2 for OrderComponents.ServiceTemplateDialog, 0 for
 * CategoryComponents.SearchableListDialog. The fields data, extra and content are typed Object so
 * each constructor can store a different type in them, and invoke casts them back by kind. The
 * changed argument of invoke is never read.
 */
package app.ui.compose;

import app.address.CategoryComponents;

import app.common.model.DropdownItem;

import app.executor2.OrderComponents;

import app.ui.screens2.AppUi;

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

public final class MultiModeLambda implements Function2 {
   public final int kind;
   public final String primaryText;
   public final String secondaryText;
   public final Function1 onAction;
   /**
    * Holds a List for kinds 0 and 2, a Modifier for kind 1 and a String for kind 3. The matching
    * branch of invoke casts it to that type, so storing any other type there would throw a
    * ClassCastException.
    */
   public final Object data;
   public final Object extra;
   public final boolean enabled;
   /**
    * Holds a Function0 for kinds 0 and 2, an AddressBodyContinuation for kind 1 and a Modifier for
    * kind 3.
    */
   public final Object content;
   public final int flags;

   /**
    * The changed parameter is not stored, either here or in the kind 1 constructor; only flags is
    * kept.
    */
   public MultiModeLambda(String primaryText, String secondaryText, Function1 onAction, String data, String extra, boolean enabled, Modifier content, int changed, int flags) {
      this.kind = 3;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.onAction = onAction;
      this.data = data;
      this.extra = extra;
      this.enabled = enabled;
      this.content = content;
      this.flags = flags;
   }

   public MultiModeLambda(String primaryText, Function1 onAction, Modifier data, String secondaryText, String extra, boolean enabled, AddressBodyContinuation content, int changed, int flags) {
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
    * Kinds 0 and 2 take no separate changed parameter, and their flags becomes the main change
    * mask in invoke.
    */
   public MultiModeLambda(CreateStockTransferRequest extra, List data, boolean enabled, String primaryText, String secondaryText, Function0 content, Function1 onAction, int flags) {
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

   public MultiModeLambda(boolean enabled, String primaryText, List data, DropdownItem extra, String secondaryText, Function0 content, Function1 onAction, int flags) {
      this.kind = 0;
      this.enabled = enabled;
      this.primaryText = primaryText;
      this.data = data;
      this.extra = extra;
      this.secondaryText = secondaryText;
      this.content = content;
      this.onAction = onAction;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      switch(this.kind) {
         case 0:
            CategoryComponents.SearchableListDialog(
               this.enabled,
               this.primaryText,
               (List)this.data,
               (DropdownItem)this.extra,
               this.secondaryText,
               (Function0)this.content,
               this.onAction,
               (Composer)composer,
               Updater.updateChangedFlags(this.flags | 1)
            );
            break;
         case 1:
            // Kinds 1 and 3 pass a fixed change mask and send flags as the last argument instead.
            // Kinds 0 and 2 pass flags with its low bit set, so flags = 8 there goes out as
            // updateChangedFlags(9).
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
         // The default branch catches every kind outside 0 to 2, though the only such kind any
         // constructor sets is 3.
         default:
            AppUi.LabeledTextField(
               this.primaryText,
               this.secondaryText,
               this.onAction,
               (String)this.data,
               (String)this.extra,
               this.enabled,
               (Modifier)this.content,
               (Composer)composer,
               Updater.updateChangedFlags(3079),
               this.flags
            );
      }

      return Unit.INSTANCE;
   }
}
