/*
 * Wraps an engagements reply, an optional collective-invoice setup plus a nullable list of
 * engagement items, and answers questions by filtering items on accountId, treating a null list as
 * empty. Collective-invoice queries depend on two things: hasCollectiveInvoiceActivated gates
 * mainAccount, and the choice whose accountId matches the given main account decides which other
 * accounts' products count as collected.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetEngagementsResponse(
    val collectiveInvoice: EngagementCollectiveInvoiceModel?,
    val items: List<EngagementModel>?
) : Parcelable {

    fun hasItems(): Boolean {
        return !items.isNullOrEmpty()
    }

    fun hasMultipleAccountIds(): Boolean {
        val accountIds = items?.distinctBy { it.accountId }.orEmpty()
        // True only with at least two distinct accountIds; several items of one account count
        // once.
        return accountIds.isNotEmpty() && accountIds.size > 1
    }

    val mainAccount: EngagementModel?
        get() {
            // Without activation the main account is null, even if a fixed product exists.
            if (!hasCollectiveInvoiceActivated())
                return null
            return items
                ?.filter { it.partOfCollectiveInvoice }
                ?.find { it.isFixedProduct }
        }

    fun hasCollectiveInvoiceActivated(): Boolean {
        // Activated means the items flagged partOfCollectiveInvoice span exactly one accountId;
        // none, or two or more, give false. Example: flagged A, A and unflagged B give 1, so true.
        return (items?.filter { it.partOfCollectiveInvoice }.orEmpty()
            .distinctBy { it.accountId }).size == 1
    }

    fun getProductsNamesForAccount(accountId: String): List<String> {
        return items
            ?.filter { it.accountId == accountId }
            ?.map { it.productName.orEmpty() }
            .orEmpty()
    }

    /**
     * Product names of the main account plus those of sub accounts chosen for the
     * collective invoice that are not fixed products.
     */
    fun getProductNamesForCollectiveInvoiceAccount(mainAccountId: String): List<String> {
        val choice = collectiveInvoice?.choices?.firstOrNull { it.accountId == mainAccountId }
        return items?.filter {
            if (it.accountId == mainAccountId) {
                return@filter true
            }
            val subAccount = choice?.subAccountsToBeCollected?.firstOrNull { subAccount ->
                subAccount.accountId == it.accountId
            }
            // Other accounts keep their items only when listed under the matching choice and not
            // fixed; with no matching choice, only main-account items remain.
            subAccount != null && !it.isFixedProduct
        }?.map {
            it.productName.orEmpty()
        }.orEmpty()
    }

    /**
     * Product names of other accounts that are either not chosen for the collective
     * invoice or are fixed products.
     */
    fun getNonApplicableProductsForCollectiveInvoice(mainAccountId: String): List<String> {
        val choice = collectiveInvoice?.choices?.firstOrNull { it.accountId == mainAccountId }
        return items?.filter {
            if (it.accountId == mainAccountId) {
                return@filter false
            }
            val subAccount = choice?.subAccountsToBeCollected?.firstOrNull { subAccount ->
                subAccount.accountId == it.accountId
            }
            // Exact complement of the test in getProductNamesForCollectiveInvoiceAccount, so each
            // item lands in exactly one of the two lists for the same main account.
            subAccount == null || it.isFixedProduct
        }?.map {
            it.productName.orEmpty()
        }.orEmpty()
    }

    fun getAllProducts(): List<String> {
        return items?.map { it.productName.orEmpty() }.orEmpty()
    }

    fun hasActiveAutoPayment(): Boolean {
        return items?.any { it.isAutoPaymentActivated() } == true
    }

    fun canChangeSpendingLimit(): Boolean {
        return items.orEmpty().any { it.spendingLimit?.canChangeSpendingLimit == true }
    }

    fun getActiveDeliveryMethodForAccount(accountId: String): EngagementDeliveryMethodModel? {
        return items?.find { it.accountId == accountId }?.deliveryMethod
    }

    private fun canEnableAutoPaymentForAccount(accountId: String): Boolean {
        return items
            ?.filter { it.accountId == accountId }
            ?.find {
                // A null delivery method also passes, so one non-EINVOICE item is enough to allow
                // auto payment.
                it.deliveryMethod?.currentDeliveryMethod != Invoice.DeliveryMethod.EINVOICE
            } != null
    }

    fun getAutoPaymentStatusForAccount(accountId: String): PaymentMethodStatus {
        if (!canEnableAutoPaymentForAccount(accountId)) {
            return PaymentMethodStatus.NOT_AVAILABLE
        }
        // Status comes from the account's first item, which need not be the item that passed the
        // check above; a missing recurring payment gives NONE.
        return items?.find { it.accountId == accountId }?.recurringPayment?.paymentMethodStatus
            ?: PaymentMethodStatus.NONE
    }
}
