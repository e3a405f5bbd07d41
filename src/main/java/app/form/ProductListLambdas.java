/*
 * Builds nine shared ComposableLambda wrappers for the product list once, during class
 * initialization, and exposes them as static fields. Seven of them wrap ProductScreenContent
 * singletons and two wrap ScreenLambda values. What each wrapper draws follows from the wrapped
 * kind, not from the field name, so it is noted per field below.
 */
package app.form;

import composable.ComposableLambda;

public abstract class ProductListLambdas {
    public static final ComposableLambda addButtonLambda;
    public static final ComposableLambda allItemsLambda;
    public static final ComposableLambda deleteLambda;
    public static final ComposableLambda emptyStateLambda;
    public static final ComposableLambda filterLambda;
    public static final ComposableLambda listButtonLambda;
    public static final ComposableLambda searchFieldLambda;
    public static final ComposableLambda sortLambda;
    public static final ComposableLambda totalLambda;

    static {
        // addButtonLambda draws the SemiBold "Produk" title text (kind 4).
        ProductScreenContent productScreenContent = ProductScreenContent.productTitle;
        ComposableLambda composableLambda = new ComposableLambda(productScreenContent, false, 394754815);
        addButtonLambda = composableLambda;
        // searchFieldLambda draws the OrderComponents back arrow labeled "Kembali" (kind 5).
        ProductScreenContent productScreenContent2 = ProductScreenContent.backButtonTwo;
        ComposableLambda composableLambda2 = new ComposableLambda(productScreenContent2, false, 774573534);
        searchFieldLambda = composableLambda2;
        // listButtonLambda draws the add icon labeled "Tambah Produk" (kind 6).
        ProductScreenContent productScreenContent3 = ProductScreenContent.addProductButton;
        ComposableLambda composableLambda3 = new ComposableLambda(productScreenContent3, false, 500420269);
        listButtonLambda = composableLambda3;
        // emptyStateLambda wraps ScreenLambda.VISIBILITY instead of a ProductScreenContent
        // instance.
        Object screenLambda = ScreenLambda.VISIBILITY;
        ComposableLambda composableLambda4 = new ComposableLambda(screenLambda, false, -1614130338);
        emptyStateLambda = composableLambda4;
        // deleteLambda draws the "Cari produk..." placeholder text (kind 7).
        ProductScreenContent productScreenContent4 = ProductScreenContent.searchField;
        ComposableLambda composableLambda5 = new ComposableLambda(productScreenContent4, false, -1158385599);
        deleteLambda = composableLambda5;
        // allItemsLambda draws the search icon with a null content description (kind 8).
        ProductScreenContent productScreenContent5 = ProductScreenContent.listButton;
        ComposableLambda composableLambda6 = new ComposableLambda(productScreenContent5, false, 721141024);
        allItemsLambda = composableLambda6;
        // filterLambda draws the close icon labeled "Hapus" (kind 9).
        ProductScreenContent productScreenContent6 = ProductScreenContent.deleteButton;
        ComposableLambda composableLambda7 = new ComposableLambda(productScreenContent6, false, -1078320889);
        filterLambda = composableLambda7;
        // sortLambda draws the "Semua" text (kind 10).
        ProductScreenContent productScreenContent7 = ProductScreenContent.allLabel;
        ComposableLambda composableLambda8 = new ComposableLambda(productScreenContent7, false, -700945455);
        sortLambda = composableLambda8;
        Object screenLambda2 = ScreenLambda.ITEM;
        ComposableLambda composableLambda9 = new ComposableLambda(screenLambda2, false, 780634152);
        totalLambda = composableLambda9;
    }
}
