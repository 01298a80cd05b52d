package se.landetor.app.json

import com.squareup.moshi.JsonQualifier

/**
 * Used to annotate strings to trim before constructing objects
 */
@JsonQualifier
annotation class Trim
