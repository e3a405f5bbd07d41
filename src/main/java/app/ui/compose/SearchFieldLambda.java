/*
 * Stores every argument of one ComposeScreens.showSearchableDropdown call and repeats that call
 * when invoked with a composer. The changed argument to invoke is not read. flags1, with its low
 * bit set, and flags2, untouched, supply the masks instead.
 */
package app.ui.compose;

import app.ui3.ComposeScreens;

import app.common.model.DropdownItem;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.Updater;

public final class SearchFieldLambda implements Function2 {
   public final String title;
   public final String description;
   public final DropdownItem state;
   /**
    * Stored by reference, so any change made to this list elsewhere is seen on the next invoke.
    */
   public final List items;
   public final Function1 onSelect;
   public final Modifier modifier;
   public final boolean selected;
   public final String placeholder;
   public final int flags1;
   public final int flags2;

   public SearchFieldLambda(String title, String description, DropdownItem state, List items, Function1 onSelect, Modifier modifier, boolean selected, String placeholder, int flags1, int flags2) {
      this.title = title;
      this.description = description;
      this.state = state;
      this.items = items;
      this.onSelect = onSelect;
      this.modifier = modifier;
      this.selected = selected;
      this.placeholder = placeholder;
      this.flags1 = flags1;
      this.flags2 = flags2;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Fields are copied into locals before the call; every field is final, so the values are the
      // same either way.
      String title = this.title;
      String description = this.description;
      DropdownItem state = this.state;
      List items = this.items;
      Function1 onSelect = this.onSelect;
      Modifier modifier = this.modifier;
      boolean selected = this.selected;
      String placeholder = this.placeholder;
      // For flags1 = 2 the call receives updateChangedFlags(3), while flags2 = 2 arrives as 2.
      ComposeScreens.showSearchableDropdown(
         title,
         description,
         state,
         items,
         onSelect,
         modifier,
         selected,
         placeholder,
         (Composer)composer,
         Updater.updateChangedFlags(this.flags1 | 1),
         this.flags2
      );
      return Unit.INSTANCE;
   }
}
