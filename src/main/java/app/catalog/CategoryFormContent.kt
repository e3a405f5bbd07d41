package app.catalog

/** The service category form's scaffold body: [ProductFormSections]' category form, under the name its caller uses. */
typealias CategoryFormContent = ProductFormSections
