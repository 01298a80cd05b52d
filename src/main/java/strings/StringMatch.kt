package strings

/**
 * Matching of the type strings that the older app's API sends (invoice delivery methods).
 */
object StringMatch {
    /**
     * True when [value] is [expected], ignoring case; a null value never matches.
     */
    fun matches(expected: String, value: String?): Boolean = expected.equals(value, ignoreCase = true)
}
