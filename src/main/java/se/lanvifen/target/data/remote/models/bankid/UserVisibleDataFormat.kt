/*
 * Gives two format choices, so an exhaustive when over them needs both branches.
 */
package se.lanvifen.target.data.remote.models.bankid

enum class UserVisibleDataFormat {
    SIMPLE_TEXT,
    SIMPLE_MARKDOWN_V1,
}
