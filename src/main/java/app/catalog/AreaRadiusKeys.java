/*
 * Holds five constants, each pairing one ServiceScreenContent value (CategoryService, BackArea,
 * AddArea, SearchField or EmptyTitle) with false and its own int constant. Every field is assigned
 * exactly once, in the static block, when the class is first loaded.
 */
package app.catalog;

public abstract class AreaRadiusKeys {
    public static final c1.q_2 categoryService;
    public static final c1.q_2 backArea;
    public static final c1.q_2 addArea;
    public static final c1.q_2 searchField;
    public static final c1.q_2 emptyTitle;

    static {
        ServiceScreenContent categoryServiceContent = ServiceScreenContent.CategoryService;
        categoryService = new c1.q_2(categoryServiceContent, false, -870522425);
        ServiceScreenContent backAreaContent = ServiceScreenContent.BackArea;
        backArea = new c1.q_2(backAreaContent, false, -518294682);
        ServiceScreenContent addAreaContent = ServiceScreenContent.AddArea;
        addArea = new c1.q_2(addAreaContent, false, 929018526);
        ServiceScreenContent searchFieldContent = ServiceScreenContent.SearchField;
        searchField = new c1.q_2(searchFieldContent, false, 1862113673);
        ServiceScreenContent emptyTitleContent = ServiceScreenContent.EmptyTitle;
        emptyTitle = new c1.q_2(emptyTitleContent, false, 1786275112);
    }
}
