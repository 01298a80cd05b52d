/*
 * Enumerates three named choices: NewSim, AfterCurrentBillrun and Direct.
 */
package se.landetor.app.model.msisdns

enum class PriceplanActivationMethod {
    NewSim,
    AfterCurrentBillrun,
    Direct,
}
