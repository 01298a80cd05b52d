/*
 * Holds an immutable snapshot of which password rules pass and whether the checklist is shown,
 * with every flag false by default.
 */
package se.lanvifen.target.presentation.components.password

data class ValidPasswordFields(
    val isVisible: Boolean = false,
    val isLengthValid: Boolean = false,
    val isUpperCaseValid: Boolean = false,
    val isLowerCaseValid: Boolean = false,
    val isDigitValid: Boolean = false,
    val isSpecialValid: Boolean = false,
) {
    /**
     * Computed once on first read from constructor vals, and left out of equals, hashCode and
     * copy.
     */
    val isValid by lazy {
        isLengthValid && isUpperCaseValid && isLowerCaseValid && isDigitValid && isSpecialValid
    }

    /**
     * Prints each flag on its own line, but leaves out isValid.
     */
    override fun toString(): String =
        "ValidPasswordFields {\n isVisible: $isVisible\n isLengthValid: $isLengthValid" +
            "\n isUpperCaseValid: $isUpperCaseValid\n isLowerCaseValid: $isLowerCaseValid" +
            "\n isDigitValid: $isDigitValid\n isSpecialValid: $isSpecialValid\n}"
}
