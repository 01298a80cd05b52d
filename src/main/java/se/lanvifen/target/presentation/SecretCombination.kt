package se.lanvifen.target.presentation

/**
 * A `when` expression over this enum without `else` must cover both values.
 */
enum class SecretCombination {
    DEFAULT,
    LOGIN
}
