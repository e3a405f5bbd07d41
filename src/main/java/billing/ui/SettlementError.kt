/*
 * An effect with no fields, where every instance equals every other and all share one constant
 * hash code.
 */
package billing.ui

import app.mvi.UiEffect

class SettlementError:UiEffect{
override fun equals(other:Any?):Boolean{
val obj1=other
if(this===obj1){
return true
}
if(obj1 !is SettlementError){
return false
}
return true
}
override fun hashCode():Int{
return 154301294
}
override fun toString():String{
return "ShowError(message="+"Gagal memuat settlement"+")"
}
}
