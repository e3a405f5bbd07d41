package finance

import app.laundry.AccountSubtype
import app.laundry.AccountType
import app.laundry.LedgerEntryType2
import app.laundry.RecordStatus
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import app.model.checkSeen
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * حساب في شجرة الحسابات المحاسبية
 */
@Serializable
data class Account(
    val id: String,
    val providerId: String?,
    val accountNumber: String,          // رقم الحساب
    val accountCode: String,            // كود الحساب المحاسبي (مثال: 1010, 2011, 5001)
    val name: String,                   // الاسم بالعربي
    val nameEn: String?,                // الاسم بالإنجليزي
    val description: String?,
    
    // Classification
    val accountType: AccountType,       // نوع الحساب
    val accountSubtype: AccountSubtype, // النوع الفرعي
    val normalBalance: LedgerEntryType2, // الرصيد الطبيعي
    
    // Tree Structure
    val parentId: String?,              // الحساب الرئيسي
    val level: Int,                     // مستوى في التسلسل الهرمي
    val path: String?,                  // المسار الكامل في الشجرة
    val isHeader: Boolean,              // حساب تجميعي
    val isDetail: Boolean,              // حساب تفصيلي
    
    // Currency & Balances
    val currency: String,
    val openingBalance: Double,         // الرصيد الافتتاحي
    val openingBalanceDate: LocalDate?,
    val currentBalance: Double,         // الرصيد الحالي
    
    // Bank & Tax Details
    val bankName: String?,
    val bankAccountNumber: String?,
    val bankAccountName: String?,
    val bankBranch: String?,
    val isTaxable: Boolean,             // يخضع للضريبة؟
    val taxRate: Double?,               // نسبة الضريبة
    val taxAccountId: String?,          // حساب الضريبة المرتبط
    
    // Operational Settings
    val isReconcilable: Boolean,        // يحتاج تسوية بنكية؟
    val lastReconciledAt: Instant?,
    val lastReconciledBalance: Double?,
    val hasBudget: Boolean,
    val budgetAmount: Double?,
    val allowManualEntry: Boolean,      // السماح بالقيود اليدوية
    val requireCostCenter: Boolean,     // يتطلب مركز تكلفة؟
    val requireProject: Boolean,        // يتطلب مشروع؟
    
    // Organization & Display
    val sortOrder: Int,                 // ترتيب العرض في القوائم
    val showInReports: Boolean,
    val status: RecordStatus,
    val isSystem: Boolean,              // حساب نظام
    val notes: String?,
    
    // Import & Sync
    val sourceId: String?,              // معرف المصدر
    val isCloned: Boolean,              // نسخة مستنسخة
    val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor AccountSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, seen1: Int, id: String?, providerId: String?, accountNumber: String?, accountCode: String?, name: String?, nameEn: String?, description: String?, accountType: AccountType?, accountSubtype: AccountSubtype?, normalBalance: LedgerEntryType2?, parentId: String?, level: Int?, path: String?, isHeader: Boolean?, isDetail: Boolean?, currency: String?, openingBalance: Double?, openingBalanceDate: LocalDate?, currentBalance: Double?, bankName: String?, bankAccountNumber: String?, bankAccountName: String?, bankBranch: String?, isTaxable: Boolean?, taxRate: Double?, taxAccountId: String?, isReconcilable: Boolean?, lastReconciledAt: Instant?, lastReconciledBalance: Double?, hasBudget: Boolean?, budgetAmount: Double?, allowManualEntry: Boolean?, requireCostCenter: Boolean?, requireProject: Boolean?, sortOrder: Int?, showInReports: Boolean?, status: RecordStatus?, isSystem: Boolean?, notes: String?, sourceId: String?, isCloned: Boolean?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0, seen1), intArrayOf(-1, 1023), Account.serializer().descriptor, id) as String,
        providerId,
        accountNumber as String,
        accountCode as String,
        name as String,
        nameEn,
        description,
        accountType as AccountType,
        accountSubtype as AccountSubtype,
        normalBalance as LedgerEntryType2,
        parentId,
        level as Int,
        path,
        isHeader as Boolean,
        isDetail as Boolean,
        currency as String,
        openingBalance as Double,
        openingBalanceDate,
        currentBalance as Double,
        bankName,
        bankAccountNumber,
        bankAccountName,
        bankBranch,
        isTaxable as Boolean,
        taxRate,
        taxAccountId,
        isReconcilable as Boolean,
        lastReconciledAt,
        lastReconciledBalance,
        hasBudget as Boolean,
        budgetAmount,
        allowManualEntry as Boolean,
        requireCostCenter as Boolean,
        requireProject as Boolean,
        sortOrder as Int,
        showInReports as Boolean,
        status as RecordStatus,
        isSystem as Boolean,
        notes,
        sourceId,
        isCloned as Boolean,
        metadata as Map<String, JsonElement?>,
    )

    // The companion object lets extension functions and properties be declared on
    // Account.Companion and called as Account.name(...). Those extensions need this object to
    // exist, so removing it breaks them even though it is empty. Because the class is
    // @Serializable, the kotlinx.serialization plugin also places the generated serializer() on
    // this companion, so Account.serializer() keeps working when it holds no other members.
    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}
