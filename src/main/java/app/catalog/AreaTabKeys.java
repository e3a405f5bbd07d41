/*
 * Holds six constants built once in the static block: one wraps
 * ServiceScreenContent.CategoryListTitle and five wrap AreaScreenSlots instances 0 to 4, each with
 * false and its own int constant.
 */
package app.catalog;

public abstract class AreaTabKeys {
    public static final c1.q_2 categoryListTitle;
    public static final c1.q_2 backButton;
    public static final c1.q_2 addCategory;
    public static final c1.q_2 searchCategory;
    public static final c1.q_2 categoryList;
    public static final c1.q_2 editButton;

    static {
        ServiceScreenContent categoryListTitleContent = ServiceScreenContent.CategoryListTitle;
        categoryListTitle = new c1.q_2(categoryListTitleContent, false, -678893081);
        AreaScreenSlots backButtonSlot = AreaScreenSlots.backButtonSlot;
        backButton = new c1.q_2(backButtonSlot, false, -141199866);
        AreaScreenSlots addCategorySlot = AreaScreenSlots.addCategorySlot;
        addCategory = new c1.q_2(addCategorySlot, false, -373692098);
        AreaScreenSlots searchCategorySlot = AreaScreenSlots.searchCategorySlot;
        searchCategory = new c1.q_2(searchCategorySlot, false, 2087556173);
        AreaScreenSlots categoryListSlot = AreaScreenSlots.categoryListSlot;
        // categoryList wraps slot 3, which draws a search icon. searchCategory above wraps slot 2,
        // the "Cari kategori layanan..." placeholder, and editButton below wraps slot 4, the
        // "Edit" icon.
        categoryList = new c1.q_2(categoryListSlot, false, -2038267348);
        AreaScreenSlots editButtonSlot = AreaScreenSlots.editButtonSlot;
        editButton = new c1.q_2(editButtonSlot, false, 540323633);
    }
}
