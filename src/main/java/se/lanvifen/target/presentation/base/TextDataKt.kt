/*
 * Wraps a String as literal text or an Int as a resource ID.
 */
@file:JvmName("TextDataKt")

package se.lanvifen.target.presentation.base

fun String.toTextData() = TextData(text = this)
fun Int.toTextData() = TextData(resourceId = this)
