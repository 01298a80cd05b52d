/*
 * Reads and writes per-type consent flags in preferences and notifies reactive observers when they
 * change. Each write stores the flag first, then emits Unit on a replaying shared flow from a
 * background scope. Observers turn every signal into a fresh preferences read, so they see the
 * stored values rather than any emitted payload. A separate in-memory flag records whether the
 * consent dialog can be shown.
 */
package se.lanvifen.target.domain.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import kotlinx.coroutines.rx3.asFlowable

import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.local.entities.consent.ConsentType
import se.lanvifen.target.data.repository.AppConsentRepository

class AppConsentRepositoryImpl(private val preferences: TargetPreferences) : AppConsentRepository {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * With replay = 1, a late subscriber gets the last signal at once and so reads the current
     * consents without waiting for a write.
     */
    private var consentUpdatedChannel = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Kept only in memory, so it starts as false for every new instance.
     */
    private var consentDialogAvailable = false

    init {
        // Initial emission so that observers receive the current consents right away
        scope.launch {
            consentUpdatedChannel.emit(Unit)
        }
    }

    override var isConsentDialogAvailable: Boolean
        get() {
        return consentDialogAvailable
    }
        set(isAvailable) {
        consentDialogAvailable = isAvailable
    }

    override fun isConsentGiven(consentType: ConsentType): Boolean {
        return preferences.getConsentMapping(consentType.getConsentTypeKey(), consentType.getDefaultConsent())
    }

    override fun observeConsent(consentType: ConsentType) =
        consentUpdatedChannel.asFlowable().map {
            isConsentGiven(consentType)
        }

    override fun observeConsents(consentTypes: List<ConsentType>) =
        consentUpdatedChannel.asFlowable().map {
            consentTypes.associateWith {
                isConsentGiven(it)
            }
        }

    override fun setConsent(consentType: ConsentType, isGiven: Boolean) {
        preferences.setConsentMapping(consentType.getConsentTypeKey(), isGiven)
        // The signal is emitted after the write so that observers mapping it read the new value.
        scope.launch {
            consentUpdatedChannel.emit(Unit)
        }
    }

    override fun setConsents(consents: Map<ConsentType, Boolean>) {
        consents.forEach {
            preferences.setConsentMapping(it.key.getConsentTypeKey(), it.value)
        }
        // One signal covers the whole batch, so observers recompute only once instead of once per
        // entry.
        scope.launch {
            consentUpdatedChannel.emit(Unit)
        }
    }

    private fun ConsentType.getConsentTypeKey(): String {
        // For example, FIREBASE_ANALYTICS_MARKETING maps to the key
        // app_consent_firebase_analytics_marketing.
        return "app_consent_${name.lowercase()}"
    }

    private fun ConsentType.getDefaultConsent(): Boolean {
        // This default is passed to preferences along with the key: the Firebase types default to
        // true, and UNKNOWN defaults to false.
        return when (this) {
            ConsentType.FIREBASE_REMOTE_CONFIG,
            ConsentType.FIREBASE_ANALYTICS_STATISTICS,
            ConsentType.FIREBASE_ANALYTICS_MARKETING -> true
            ConsentType.UNKNOWN -> false
        }
    }
}
