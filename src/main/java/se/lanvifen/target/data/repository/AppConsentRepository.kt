/*
 * Contract for per-type consent flags: callers observe one type or a map of several as Flowable
 * streams, read one synchronously, or write one or many at once, and isConsentDialogAvailable is a
 * separate mutable flag.
 */
package se.lanvifen.target.data.repository

import se.lanvifen.target.data.local.entities.consent.ConsentType
import io.reactivex.rxjava3.core.Flowable

interface AppConsentRepository {

    var isConsentDialogAvailable: Boolean

    fun observeConsents(
        consentTypes: List<ConsentType>
    ): Flowable<Map<ConsentType, Boolean>>

    fun observeConsent(
        consentType: ConsentType
    ): Flowable<Boolean>

    fun isConsentGiven(
        consentType: ConsentType
    ): Boolean

    fun setConsents(
        consents: Map<ConsentType, Boolean>
    )

    fun setConsent(
        consentType: ConsentType,
        isGiven: Boolean
    )
}
