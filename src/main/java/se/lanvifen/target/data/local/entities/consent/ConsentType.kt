/*
 * Enumerates consent kinds tied to Firebase features, plus an UNKNOWN constant.
 */
package se.lanvifen.target.data.local.entities.consent

enum class ConsentType {

    FIREBASE_REMOTE_CONFIG,

    FIREBASE_ANALYTICS_STATISTICS,

    FIREBASE_ANALYTICS_MARKETING,

    UNKNOWN
}
