/*
 * Stores five untyped values and a kind, then on invoke casts them back to the parameter types of
 * one of eleven targets and calls it with the first argument and a derived int. The general
 * constructor is the only one that can produce kinds 0 to 7, while three typed constructors fix
 * kinds 8, 9 and 10 and store their parameters in the slots that branch reads. Because the fields
 * are Object, a mismatch between the kind and what was stored shows up only when invoke casts, as
 * a ClassCastException.
 */
package app.ui.screens;

import app.model.Address;

import java.util.List;

import app.customer.CustomerFormViewModel;
import app.common.model.BusinessHoursData;
import app.common.model.ServiceTemplateItem;
import app.laundry.CustomerSegment;
import app.notifications.DashboardUi;
import app.receipt.AppComponentsKt;
import app.order.OrderViewModel;
import app.order.OutletViewModel;
import app.ui3.ComposeScreens;
import app.executor2.OrderComponents;
import app.outlet.LocationComponentsKt;
import app.outlet.ScheduleScreenKt;
import app.outlet.SelectionState;
import app.outlet.DaySchedule;
import app.ui.screens2.AppScreens;
import app.onboarding2.BusinessHoursScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambda: kind selects which screen is rendered from the five captured values.
public final class DispatchLambda2 implements Function2 {

   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final int kind;

   /**
    * Fixes kind 8, and the slot mapping is not positional: the String goes to first, the Function1
    * to second, the modifier to third, and the two Function0 values to fourth and fifth, matching
    * the casts in the kind 8 branch.
    */
   public DispatchLambda2(int flags, androidx.compose.ui.Modifier third, String first, Function0 fourth, Function0 fifth, Function1 second) {
      this.kind = 8;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.fifth = fifth;
      this.third = third;
   }

   /**
    * The only constructor that can produce kinds 0 to 7. Each value must already match the type
    * the chosen branch casts its slot to, and any kind of 10 or above reaches the final
    * business-hours branch.
    */
   public DispatchLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Fixes kind 9; the modifier is stored in third although it is the last parameter, because the
    * kind 9 branch reads it from there.
    */
   public DispatchLambda2(String first, CustomerFormViewModel second, Function0 fourth, Function0 fifth, androidx.compose.ui.Modifier third, int flags) {
      this.kind = 9;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.fifth = fifth;
      this.third = third;
   }

   /**
    * Fixes kind 10, whose branch is the final fallback; the two Function2 callbacks go to third
    * and fifth, and the second Function1 goes to fourth.
    */
   public DispatchLambda2(BusinessHoursData first, Function1 second, Function1 fourth, Function2 third, Function2 fifth, int flags) {
      this.kind = 10;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
      this.fifth = fifth;
   }

   @Override
   public Object invoke(Object arg0, Object arg1) {

      if (this.kind == 0) {
         ServiceTemplateItem template = (ServiceTemplateItem) first;
         OrderServiceItem serviceItem = (OrderServiceItem) second;
         Function2 onChange = (Function2) third;
         Function0 onConfirm = (Function0) fourth;
         Function0 onDismiss = (Function0) fifth;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         // Each branch casts its slots in the order the callee takes them, then passes a fixed
         // constant through u0.d_2.O. The constant differs between branches (24961 here, 3073 for
         // kinds 1 to 3), so a copied branch must keep its own value.
         int changed = u0.d_2.O(24961);
         DashboardUi.ServiceOrderSheet(template, serviceItem, onChange, onConfirm, onDismiss, composer, changed);
         return Unit.INSTANCE;
      }
      if (this.kind == 1) {
         // Kinds 1 and 3 read the same Customer, Address and PickupSchedule slots, but fourth is a
         // Function3 content slot for ConfirmDialog and a Function0 for DeliveryOptionCard.
         Customer customer = (Customer) first;
         Address address = (Address) second;
         PickupSchedule schedule = (PickupSchedule) third;
         Function3 content = (Function3) fourth;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fifth;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(3073);
         AppComponentsKt.ConfirmDialog(customer, address, schedule, content, modifier, composer, changed);
         return Unit.INSTANCE;
      }
      if (this.kind == 2) {
         String orderId = (String) first;
         OrderViewModel viewModel = (OrderViewModel) second;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
         Function0 onBack = (Function0) fourth;
         Function0 onAction = (Function0) fifth;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(3073);
         ComposeScreens.showOrderDetail(orderId, viewModel, modifier, onBack, onAction, composer, changed);
         return Unit.INSTANCE;
      }
      if (this.kind == 3) {
         Customer customer = (Customer) first;
         Address address = (Address) second;
         PickupSchedule schedule = (PickupSchedule) third;
         Function0 onSelect = (Function0) fourth;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fifth;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(3073);
         OrderComponents.DeliveryOptionCard(customer, address, schedule, onSelect, modifier, composer, changed);
         return Unit.INSTANCE;
      }
      if (this.kind == 4) {
         String outletId = (String) first;
         // Kind 4 keeps the modifier in second and the view model in third, the reverse of kind 2,
         // because LocationEditScreen takes them in that order.
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
         OutletViewModel viewModel = (OutletViewModel) third;
         Function0 onBack = (Function0) fourth;
         Function0 onSaved = (Function0) fifth;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(27649);
         LocationComponentsKt.LocationEditScreen(outletId, modifier, viewModel, onBack, onSaved, composer, changed);
         return Unit.INSTANCE;
      }
      if (this.kind == 5) {
         // Kind 5 alternates values and callbacks: second and fourth are the two text values, and
         // third and fifth are their change callbacks.
         SelectionState selection = (SelectionState) first;
         String firstText = (String) second;
         Function1 onFirstChange = (Function1) third;
         String secondText = (String) fourth;
         Function1 onSecondChange = (Function1) fifth;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(1);
         LocationComponentsKt.AddressSection(selection, firstText, onFirstChange, secondText, onSecondChange, composer, changed);
         return Unit.INSTANCE;
      }
      if (this.kind == 6) {
         DaySchedule daySchedule = (DaySchedule) first;
         Function1 onOpenChange = (Function1) second;
         Function1 onCloseChange = (Function1) third;
         Function0 onSave = (Function0) fourth;
         Function0 onCancel = (Function0) fifth;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(1);
         ScheduleScreenKt.ScheduleEditor(daySchedule, onOpenChange, onCloseChange, onSave, onCancel, composer, changed);
         return Unit.INSTANCE;
      }
      if (this.kind == 7) {
         CustomerSegment segment = (CustomerSegment) first;
         // tiers is cast to the raw List, so its element type is not checked here, and the callee
         // sees whatever list was stored.
         List tiers = (List) second;
         Function1 onSelect = (Function1) third;
         Function1 onChange = (Function1) fourth;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) fifth;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(3457);
         ComposeScreens.showTierSelector(segment, tiers, onSelect, onChange, modifier, composer, changed);
         return Unit.INSTANCE;
      }
      if (this.kind == 8) {
         String warehouseId = (String) first;
         Function0 onBack = (Function0) fourth;
         Function1 onChange = (Function1) second;
         Function0 onAction = (Function0) fifth;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(1);
         // WarehouseDetailScreen takes the derived int first and the composer last, unlike the
         // other branches, which end with the composer and then the int.
         AppScreens.WarehouseDetailScreen(changed, modifier, warehouseId, onBack, onAction, onChange, composer);
         return Unit.INSTANCE;
      }
      if (this.kind == 9) {
         String customerId = (String) first;
         CustomerFormViewModel viewModel = (CustomerFormViewModel) second;
         Function0 onBack = (Function0) fourth;
         Function0 onSaved = (Function0) fifth;
         androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
         u0.n_2 composer = (u0.n_2) arg0;
         ((Number) arg1).intValue();
         int changed = u0.d_2.O(385);
         AppScreens.CustomerScreen(customerId, viewModel, onBack, onSaved, modifier, composer, changed);
         return Unit.INSTANCE;
      }
      // Reached for kind 10 and for every value not matched above, including negative kinds; a
      // non-null first that is not BusinessHoursData fails this cast with ClassCastException.
      BusinessHoursData hours = (BusinessHoursData) first;
      Function1 onToggle = (Function1) second;
      Function1 onChange = (Function1) fourth;
      Function2 onOpenTime = (Function2) third;
      Function2 onCloseTime = (Function2) fifth;
      u0.n_2 composer = (u0.n_2) arg0;
      ((Number) arg1).intValue();
      int changed = u0.d_2.O(433);
      BusinessHoursScreen.DaySchedules(hours, onToggle, onChange, onOpenTime, onCloseTime, composer, changed);
      return Unit.INSTANCE;
   }
}
