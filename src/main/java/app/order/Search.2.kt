package app.order

   /**
    * Addon action carrying the search text as entered.
    */
   data class Search(val query: String) : AddonAction()
