package se.lanvifen.target.data.util.extensions

/** Return "1" or "0" depending on boolean value */
fun Boolean.toIntegerValue(): String = if (this) "1" else "0"

/** Return "true" or "false" depending on boolean value */
fun Boolean.toStringValue(): String = if (this) "true" else "false"
