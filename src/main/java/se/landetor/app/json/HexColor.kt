package se.landetor.app.json

import com.squareup.moshi.JsonQualifier

/**
 * Used to annotate ints holding a color that is represented as a hexadecimal String in JSON
 */
@JsonQualifier
annotation class HexColor
