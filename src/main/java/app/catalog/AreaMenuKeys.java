/*
 * Holds five constants built once in the static block. Four wrap AreaScreenSlots instances and one
 * wraps ContentComposable3.categoryHeader, each paired with false and its own int constant.
 */
package app.catalog;

public abstract class AreaMenuKeys {
    public static final c1.q_2 templateList;
    public static final c1.q_2 searchTemplate;
    public static final c1.q_2 categoryHeader;
    public static final c1.q_2 backTemplate;
    public static final c1.q_2 serviceTypeList;

    static {
        AreaScreenSlots templateListSlot = AreaScreenSlots.templateListSlot;
        // templateList wraps slot 5, which draws the "Template Layanan" title; searchTemplate
        // wraps slot 6, a back arrow, and backTemplate wraps slot 7, the template search
        // placeholder.
        templateList = new c1.q_2(templateListSlot, false, -853784150);
        AreaScreenSlots searchTemplateSlot = AreaScreenSlots.searchTemplateSlot;
        searchTemplate = new c1.q_2(searchTemplateSlot, false, 751932011);
        ContentComposable3 categoryHeaderContent = ContentComposable3.categoryHeader;
        categoryHeader = new c1.q_2(categoryHeaderContent, false, -31023433);
        AreaScreenSlots backTemplateSlot = AreaScreenSlots.backTemplateSlot;
        backTemplate = new c1.q_2(backTemplateSlot, false, 1300516283);
        AreaScreenSlots serviceTypeListSlot = AreaScreenSlots.serviceTypeListSlot;
        serviceTypeList = new c1.q_2(serviceTypeListSlot, false, -2028888196);
    }
}
