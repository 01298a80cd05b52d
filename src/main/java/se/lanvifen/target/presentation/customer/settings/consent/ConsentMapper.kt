/*
 * Turns raw Consent models into display rows by resolving a title and a description string
 * resource from each consent's numeric id. Only ids 3, 4, 5, 6, 8 and 10 have resources. Any other
 * id makes the lookup throw, and mapConsents catches that per item, logs a warning and drops that
 * consent.
 */
package se.lanvifen.target.presentation.customer.settings.consent

import android.content.Context

import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.customer.settings.Consent
import se.lanvifen.target.presentation.customer.engagement.base.BaseMapper

import timber.log.Timber

/**
 * Mapper for [Consent]
 */
class ConsentMapper(val context: Context) : BaseMapper(context) {

	/*
	 * Private methods
	 */

	private fun mapDisplayName(consent: Consent): String = getString(
		when (consent.id) {
			// This when and the one in mapDescription must list the same ids. An id present in
			// only one of them still drops the consent, because either throw discards the whole
			// row.
			3 -> R.string.profile_integrity_settings_3_title
			4 -> R.string.profile_integrity_settings_4_title
			5 -> R.string.profile_integrity_settings_5_title
			6 -> R.string.profile_integrity_settings_6_title
			8 -> R.string.profile_integrity_settings_8_title
			10 -> R.string.profile_integrity_settings_10_title

			else -> null
		} ?: throw NullPointerException("mapDisplayName: consent ID not mapped or missing")
	)

	private fun mapDescription(consent: Consent): String = getString(
		when (consent.id) {
			3 -> R.string.profile_integrity_settings_3_info
			4 -> R.string.profile_integrity_settings_4_info
			5 -> R.string.profile_integrity_settings_5_info
			6 -> R.string.profile_integrity_settings_6_info
			8 -> R.string.profile_integrity_settings_8_info
			10 -> R.string.profile_integrity_settings_10_info

			else -> null
		} ?: throw NullPointerException("mapDescription: consent ID not mapped or missing")
	)

	/*
	 * Public methods
	 */

	/**
	 * Maps consents to [IConsentListViewModel.ConsentData]
	 *
	 * @param consents [List] of [Consent] to map
	 * @return A new [List] of [IConsentListViewModel.ConsentData]
	 */
	fun mapConsents(consents: List<Consent>?): List<IConsentListViewModel.ConsentData> =
		buildList {
			// A null input yields an empty list, and kept rows follow the input order. For
			// example, ids [3, 7, 10] give rows for 3 and 10, while 7 is logged and skipped.
			consents?.mapNotNull {
				try {
					IConsentListViewModel.ConsentData(
						id = it.id,
						displayName = mapDisplayName(it),
						description = mapDescription(it),
						allowedToHandle = it.allowedToHandle,
						enabled = it.isToggleEnabled(),
					)
				} catch (error: Exception) {
					// This catch also covers exceptions from isToggleEnabled, so any failure
					// removes only that one consent, never the whole list.
					Timber.w(error, "Unable to map consent")
					null
				}
			}?.also { addAll(it) }
		}
}
