/*
 * Click handler that first passes the chosen DropdownItem to onInvoke synchronously, then launches
 * a SheetExpandLambda built from state on the captured coroutine scope, so the launch happens only
 * after the callback has returned.
 */
package app.ui.compose;

import app.common.model.DropdownItem;


import app.flow.ActionsHolder;

import app.ui.screens.SheetExpandLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ClickLaunchAction implements Function0 {
   public final Function1 onInvoke;
   public final DropdownItem item;
   public final CoroutineScope scope;
   public final Object state;

   public ClickLaunchAction(Function1 onInvoke, DropdownItem item, CoroutineScope scope, Object state) {
      this.onInvoke = onInvoke;
      this.item = item;
      this.scope = scope;
      this.state = state;
   }

   @Override
   public Object invoke() {
      this.onInvoke.invoke(this.item);
      // A new SheetExpandLambda is built on every click; none is kept between clicks.
      SheetExpandLambda sheetExpand = new SheetExpandLambda(this.state, null, 5);
      ActionsHolder.launch$default(this.scope, null, sheetExpand, 3);
      return Unit.INSTANCE;
   }
}
