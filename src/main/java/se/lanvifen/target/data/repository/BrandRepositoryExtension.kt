/*
 * String-to-enum parsers for BrandRepository's Client, Brand and Environment. Each returns the
 * first entry whose name matches, and otherwise falls back to TELE2 or PROD, so none returns null.
 */
package se.lanvifen.target.data.repository

import androidx.compose.ui.text.intl.LocaleList

/**
 * Case-sensitive match, so "landetor" falls back to TELE2.
 */
fun String.toClient(): BrandRepository.Client {
    return BrandRepository.Client.entries.firstOrNull { it.name == this }
        ?: BrandRepository.Client.TELE2
}

/**
 * Lowercases both names with the first locale of the current list, so "tele2" and "Tele2" both
 * give TELE2, and an unknown string also gives TELE2.
 */
fun String.toBrand(): BrandRepository.Brand {
    return BrandRepository.Brand.entries
        .firstOrNull { it.name.lowercase(LocaleList.current[0].platformLocale) ==
                this.lowercase(LocaleList.current[0].platformLocale)
        } ?: BrandRepository.Brand.TELE2
}

/**
 * Kotlin's lowercase() without arguments uses the root locale, so "Stage" gives STAGE while "qa"
 * gives PROD.
 */
fun String.toEnvironment(): BrandRepository.Environment {
    return BrandRepository.Environment.entries.firstOrNull {
        it.name.lowercase() == this.lowercase()
    } ?: BrandRepository.Environment.PROD
}
