/*
 * Pairs a discount string with a list of product strings, compared by value.
 */
package se.lanvifen.target.presentation.components

data class FmcDiscountModel(val discount: String, val products: List<String>)
