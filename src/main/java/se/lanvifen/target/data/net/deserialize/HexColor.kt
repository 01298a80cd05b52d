/*
 * Qualifier for Int fields that ColorAdapter writes and reads as hex color strings.
 */
package se.lanvifen.target.data.net.deserialize

import com.squareup.moshi.JsonQualifier

/**
 * Runtime retention lets Moshi find the qualifier by reflection.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HexColor
