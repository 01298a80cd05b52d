/*
 * Holds a settings configuration as immutable values: a password flag, two version numbers, link
 * strings and one section per mobile platform, each with an app link, a version string, two flags
 * and localized texts.
 */
package se.lanvifen.target.data.remote.models.residential.v2.settings

/**
 * Every property is nullable, so any value may be absent; as a data class it gets structural
 * equals, hashCode and copy.
 */
data class ConfigResponse(
    val ask_for_password: Boolean?,
    val config_version: Int?,
    val links: Links?,
    val scheme_version: Int?,
    val section_android: SectionAndroid?,
    val section_ios: SectionIos?
) {
    /**
     * Links are kept as raw strings, with no format check.
     */
    data class Links(
        val add_plan: String?,
        val config_file: String?,
        val faq_link: String?,
        val feedback_android: String?,
        val feedback_ios: String?,
        val live_chat: String?,
        val mail_us_topics: String?,
        val online_shop: String?,
        val terms_and_conditions: String?
    )

    /**
     * SectionIos has identical fields, but its nested types are separate classes, so a description
     * from one section cannot be assigned to the other.
     */
    data class SectionAndroid(
        val app_link: String?,
        val force_update_app_version: String?,
        val force_update_app_version_description: ForceUpdateAppVersionDescription?,
        val is_app_closed: Boolean?,
        val is_app_closed_description: IsAppClosedDescription?,
        val is_show_info: Boolean?,
        val is_show_info_description: IsShowInfoDescription?
    ) {
        /**
         * Each description pairs an en and an sv text, either of which may be null on its own.
         */
        data class ForceUpdateAppVersionDescription(
            val en: String?,
            val sv: String?
        )

        data class IsAppClosedDescription(
            val en: String?,
            val sv: String?
        )

        data class IsShowInfoDescription(
            val en: String?,
            val sv: String?
        )
    }

    data class SectionIos(
        val app_link: String?,
        val force_update_app_version: String?,
        val force_update_app_version_description: ForceUpdateAppVersionDescription?,
        val is_app_closed: Boolean?,
        val is_app_closed_description: IsAppClosedDescription?,
        val is_show_info: Boolean?,
        val is_show_info_description: IsShowInfoDescription?
    ) {
        data class ForceUpdateAppVersionDescription(
            val en: String?,
            val sv: String?
        )

        data class IsAppClosedDescription(
            val en: String?,
            val sv: String?
        )

        data class IsShowInfoDescription(
            val en: String?,
            val sv: String?
        )
    }
}
