/*
 * Qualifier that routes a String through TrimStringAdapter, so leading and trailing whitespace is
 * removed on both read and write.
 */
package se.lanvifen.target.data.net.deserialize

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Trim
