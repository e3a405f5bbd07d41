package app.productcategory
