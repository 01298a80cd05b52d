/*
 * Returns UNKNOWN for a null ConversionType, otherwise the receiver unchanged.
 */
@file:JvmName("ConversionTypeKt")

package se.lanvifen.target.data.remote.models.cart

fun ConversionType?.orDefault() = this ?: ConversionType.UNKNOWN
