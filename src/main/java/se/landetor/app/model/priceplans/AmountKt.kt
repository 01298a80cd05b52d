/*
 * Subtracts amounts of the same unit; check throws IllegalStateException when units differ.
 */
@file:JvmName("AmountKt")

package se.landetor.app.model.priceplans

operator fun Amount.minus(other: Amount): Amount {
    check(this.unit == other.unit)
    return Amount(this.value - other.value, this.unit)
}
