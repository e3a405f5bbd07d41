package app.warehouse.ui;

import app.compose.buttons.Arrangement;
import app.compose.buttons.LazyList;
import app.model.Warehouse;
import app.ui.screens.ScreenContent2;

import composable.ComposableLambdaFactory;

import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import androidx.compose.foundation.layout.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerImpl;

/**
 * The default kind of DetailContentLambda (a lazy list of the warehouse's ScreenContent2 kind 11),
 * moved out unchanged: nothing constructs it, and LazyList, Arrangement and ScreenContent2 stand
 * nowhere.
 */
public final class DetailContentLambdaRest implements Function2 {
    public final Warehouse warehouse;

    public DetailContentLambdaRest(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Warehouse warehouse = this.warehouse;
        switch (0) {
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer5).E()) {
                    ((ComposerImpl) composer5).T();
                } else {
                    Modifier modifier2 = d_2.c(ModifierCompanion.INSTANCE, 1.0f);
                    // The same 8 is used for both arrangement gaps.
                    float f = 8;
                    LazyList.layout(modifier2, Arrangement.g(f), Arrangement.g(f), 0, 0, null, ComposableLambdaFactory.create(-2041032849, new ScreenContent2(warehouse, 11), composer5), composer5, 1573302, 56);
                }
                return Unit.INSTANCE;
        }
    }
}
