/*
 * Receives consent changes either as a whole category map or as one category with its grant flag.
 */
package se.lanvifen.target.presentation.base

import se.lanvifen.target.onetrust.ConsentCategory

internal interface IOneTrustEventViewModel {
    fun onOneTrustConsentUpdated(consents: Map<ConsentCategory, Boolean>)
    fun onOneTrustConsentUpdated(consentCategory: ConsentCategory, isGranted: Boolean)
}
