package app.onboarding.steps

/** A step of the registration flow, with the title and the line its page shows. */
sealed class RegistrationStep(val title: String, val description: String) {
    companion object {
        /** Every step, in the order the flow takes them. */
        val all: List<RegistrationStep>
            get() = listOf(WelcomeStep, ProfileStep, LocationStep, DocumentsStep, PaymentStep, ReviewStep, FinishStep)
    }
}

object WelcomeStep : RegistrationStep("Selamat Datang", "Daftarkan usaha laundry Anda dalam beberapa langkah.")
object ProfileStep : RegistrationStep("Profil", "Nama pemilik, nama usaha dan nomor telepon.")
object LocationStep : RegistrationStep("Lokasi", "Alamat usaha Anda.")
object DocumentsStep : RegistrationStep("Dokumen", "Dokumen pendukung usaha Anda.")
object PaymentStep : RegistrationStep("Pembayaran", "Metode pembayaran yang Anda terima.")
object ReviewStep : RegistrationStep("Tinjau", "Periksa kembali data Anda sebelum dikirim.")
object FinishStep : RegistrationStep("Selesai", "Pendaftaran Anda telah dikirim.")
