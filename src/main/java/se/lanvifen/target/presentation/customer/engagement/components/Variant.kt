/*
 * Names two variants, MONTH and DAY, with no extra state.
 */
package se.lanvifen.target.presentation.customer.engagement.components

enum class Variant {
    MONTH,
    DAY,
}
