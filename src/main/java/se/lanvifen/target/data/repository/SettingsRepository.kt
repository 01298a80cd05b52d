package se.lanvifen.target.data.repository

import se.lanvifen.target.data.remote.models.customer.settings.UpdateConsent
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerContact
import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerLoginProfile
import si.d0_2
import si.i_2

interface SettingsRepository {
    val accounts: d0_2<ApiResult<Accounts>>
    val consents: d0_2<ApiResult<List<CustomerConsent>>>
    fun getContactInformation(accountId: String): d0_2<ApiResult<CustomerContactInformation>>
    val customerOverview: d0_2<ApiResult<CustomerOverview?>>
    /**
     * These streams carry nullable payloads, while accounts and consents are non-null when read
     * directly.
     */
    fun observeAccounts(): i_2<ApiResult<Accounts?>>
    fun observeConsents(): i_2<ApiResult<List<CustomerConsent>?>>
    fun observeCustomerOverview(): i_2<ApiResult<CustomerOverview?>>
    fun updateCustomerConsent(
        consentId: String,
        updateConsent: UpdateConsent
    ): d0_2<ApiResult<Unit>>

    /**
     * Returns the updated contact information, the same type that getContactInformation gives.
     */
    fun updateCustomerContact(
        accountId: String,
        updateCustomerContact: UpdateCustomerContact
    ): d0_2<ApiResult<CustomerContactInformation>>

    fun updateLoginProfile(loginProfile: UpdateCustomerLoginProfile): d0_2<ApiResult<Unit>>
}
