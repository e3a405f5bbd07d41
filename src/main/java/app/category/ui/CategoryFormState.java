/*
 * Holds the editable values of a category form as observable states seeded from an existing
 * ProductCategory, or with defaults when creating a new one (null). The field names do not match
 * what is stored: name holds the category's code, description holds its name, parentId its
 * description, imageUrl its default UOM text and code its default costing method text.
 * SaveButtonLambda reads name and description to decide whether saving is allowed.
 */
package app.category.ui;

import app.model.ProductCategory;

import runtime.LoadingState;
import runtime.Updater;

public final class CategoryFormState
{
    public final LoadingState name;
    public final LoadingState description;
    public final LoadingState parentId;
    public final LoadingState sortOrder;
    public final LoadingState imageUrl;
    public final LoadingState code;
    public final LoadingState active;
    
    /**
     * With a null category, the text states start as "", sortOrder as "0", the two enum-derived
     * states as null, and active as true.
     */
    public CategoryFormState(final ProductCategory productCategory) {
        super();
        String code;
        if (productCategory != null) {
            code = productCategory.getCode();
            if (code == null) {
                code = "";
            }
        }
        else {
            code = "";
        }
        // A null code becomes "", so this state never starts as null.
        this.name = Updater.mutableStateOf(code);
        String name;
        if (productCategory != null) {
            name = productCategory.getName();
            if (name == null) {
                name = "";
            }
        }
        else {
            name = "";
        }
        this.description = Updater.mutableStateOf(name);
        String description;
        if (productCategory == null || (description = productCategory.getDescription()) == null) {
            description = "";
        }
        this.parentId = Updater.mutableStateOf(description);
        String sortOrder;
        // The sort order int is turned into text for editing. For example, sort order 3 gives "3".
        if (productCategory == null || (sortOrder = Integer.toString(productCategory.getSortOrder())) == null) {
            sortOrder = "0";
        }
        this.sortOrder = Updater.mutableStateOf(sortOrder);
        String defaultUom;
        if (productCategory != null) {
            // Unlike the text fields, a missing UOM stays null rather than "", so readers of
            // imageUrl must handle null.
            defaultUom = productCategory.getDefaultUom() != null ? productCategory.getDefaultUom().toString() : null;
        }
        else {
            defaultUom = null;
        }
        this.imageUrl = Updater.mutableStateOf(defaultUom);
        String defaultCostingMethod;
        if (productCategory != null) {
            defaultCostingMethod = productCategory.getDefaultCostingMethod() != null ? productCategory.getDefaultCostingMethod().toString() : null;
        }
        else {
            defaultCostingMethod = null;
        }
        this.code = Updater.mutableStateOf(defaultCostingMethod);
        // A new category starts active. An existing one keeps its own isActive value.
        boolean isActive = true;
        if (productCategory != null) {
            isActive = productCategory.isActive();
        }
        this.active = Updater.mutableStateOf(isActive);
    }
}
