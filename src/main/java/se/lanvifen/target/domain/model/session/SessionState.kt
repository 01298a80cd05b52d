/*
 * Holds a snapshot of the session, its accounts and the sign flag. The flag queries treat a
 * missing session as false rather than failing.
 */
package se.lanvifen.target.domain.model.session

import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.models.customer.settings.Account

data class SessionState(
    val session: Session? = null,
    val accounts: List<Account> = emptyList(),
    val isBankIDSignRequired: Boolean = false,
) {
    val hasAccount: Boolean
        get() = accounts.isNotEmpty()

    fun isAnonymously() = session?.isAnonymously == true

    fun isLoggedIn() = session?.isLoggedIn == true

    fun isFirmatecknare() = session?.isFirmatecknare == true
}
