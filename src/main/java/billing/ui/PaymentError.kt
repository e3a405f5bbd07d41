/*
 * An effect whose instances all equal one another, with a fixed hash code that matches that
 * equality.
 */
package billing.ui

import app.mvi.UiEffect

class PaymentError:UiEffect{
override fun equals(other:Any?):Boolean{
val obj1=other
if(this===obj1){
return true
}
if(obj1 !is PaymentError){
return false
}
return true
}
override fun hashCode():Int{
return -1957888667
}
override fun toString():String{
return "ShowError(message="+"Gagal memuat pembayaran"+")"
}
}
