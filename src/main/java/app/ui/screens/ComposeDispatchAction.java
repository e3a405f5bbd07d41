/*
 * Re-runs one of four screen composables with the arguments captured at construction, in the
 * two-argument shape the composition runtime calls with a Composer and an integer. The variant
 * field picks the target: 0 the service picker, 1 the customer selection, 2 the product stock
 * pickers, and any other value the customer detail screen. Each constructor spreads its arguments
 * over the same generic fields, and invoke casts them back per variant, so what a field holds
 * depends on which constructor wrote it. Every branch returns Unit.
 */
package app.ui.screens;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.Updater;
import app.checkout.ui.CheckoutScreenKt;
import app.debug.CrashReporter;
import app.stocktake.ui.AdjustmentForms;
import app.laundry.UnitOfMeasure;
import app.model.Product;
import app.model.Stock;
import app.ui.screens2.AppIcons;
import app.customer.CustomerDetailViewModel;

public final class ComposeDispatchAction implements Function2 {

    /**
     * Chooses the branch of invoke; the first and third constructors fix it at 0 and 2, the
     * generic one takes it from the caller.
     */
    public final int variant;
    /**
     * Holds a Modifier in variants 0, 1 and the default branch, but the second List in variant 2,
     * so its cast in invoke must match the variant.
     */
    public final Object seventh;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function sixth;
    public final Object fourth;
    public final Function fifth;

    /**
     * Builds variant 0: the first Function0 goes to third, the Function2 to sixth and the other
     * two Function0 values to fourth and fifth, which case 0 reads back in that order.
     */
    public ComposeDispatchAction(Modifier modifier, List list, CreateOrderCustomer createOrderCustomer, Function0 function0, Function2 function2, Function0 function02, Function0 function03, int i) {
        this.variant = 0;
        this.seventh = modifier;
        this.first = list;
        this.second = createOrderCustomer;
        this.third = function0;
        this.sixth = function2;
        this.fourth = function02;
        this.fifth = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts the fields back to the types its constructor stored; pairing a variant
        // with fields from another constructor's layout fails with ClassCastException here.
        switch (this.variant) {
            case 0:
                Modifier modifier0 = (Modifier) this.seventh;
                List list0 = (List) this.first;
                CreateOrderCustomer customer0 = (CreateOrderCustomer) this.second;
                Function0 onBack0 = (Function0) this.third;
                Function2 onSelect0 = (Function2) this.sixth;
                Function0 action0 = (Function0) this.fourth;
                Function0 action1 = (Function0) this.fifth;
                Composer composer0 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer cast of the second argument only checks its type and drops the
                // value; the flags handed on come from a fixed constant, not from that argument.
                CheckoutScreenKt.ServicePickerScreen(modifier0, list0, customer0, onBack0, onSelect0, action0, action1, composer0, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                List list = (List) this.first;
                CreateOrderCustomer createOrderCustomer = (CreateOrderCustomer) this.second;
                Function0 function0 = (Function0) this.third;
                Function0 function02 = (Function0) this.fourth;
                Function4 function4 = (Function4) this.fifth;
                Function1 function1 = (Function1) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CrashReporter.customerSelection(list, createOrderCustomer, function0, function02, function4, function1, modifier, composer, Updater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                List list2 = (List) this.first;
                List list3 = (List) this.seventh;
                Product product = (Product) this.second;
                Stock stock = (Stock) this.third;
                UnitOfMeasure unitOfMeasure = (UnitOfMeasure) this.fourth;
                Function5 function5 = (Function5) this.fifth;
                Function3 function3 = (Function3) this.sixth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 2 and the default branch pass different fixed constants to
                // updateChangedFlags than variants 0 and 1.
                AdjustmentForms.productStockPickers(list2, list3, product, stock, unitOfMeasure, function5, function3, composer2, Updater.updateChangedFlags(1769473));
                return Unit.INSTANCE;
            default:
                String str = (String) this.first;
                CustomerDetailViewModel customerDetailViewModel = (CustomerDetailViewModel) this.second;
                Function0 function03 = (Function0) this.third;
                Function1 function12 = (Function1) this.fourth;
                Function1 function13 = (Function1) this.fifth;
                Function1 function14 = (Function1) this.sixth;
                Modifier modifier2 = (Modifier) this.seventh;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppIcons.customerDetail(str, customerDetailViewModel, function03, function12, function13, function14, modifier2, composer3, Updater.updateChangedFlags(224641));
                return Unit.INSTANCE;
        }
    }

    /**
     * Generic constructor used for variant 1 and the default branch, with the variant as the last
     * int; the first int is not kept, and fourth and fifth take plain Function values that invoke
     * later casts to Function0, Function4 or Function1 depending on the variant.
     */
    public ComposeDispatchAction(Object obj, Object obj2, Function0 function0, Function function, Function function2, Function1 function1, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = function0;
        this.fourth = function;
        this.fifth = function2;
        this.sixth = function1;
        this.seventh = modifier;
    }

    /**
     * Builds variant 2, putting the second list in seventh, so this variant carries no Modifier.
     */
    public ComposeDispatchAction(List list, List list2, Product product, Stock stock, UnitOfMeasure unitOfMeasure, Function5 function5, Function3 function3, int i) {
        this.variant = 2;
        this.first = list;
        this.seventh = list2;
        this.second = product;
        this.third = stock;
        this.fourth = unitOfMeasure;
        this.fifth = function5;
        this.sixth = function3;
    }
}
