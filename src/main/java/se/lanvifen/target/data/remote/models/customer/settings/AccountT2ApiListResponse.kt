/*
 * Wraps a list of accounts; unlike the account fields, the list itself is non-null.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class AccountT2ApiListResponse(
    val items: List<Account>
)
