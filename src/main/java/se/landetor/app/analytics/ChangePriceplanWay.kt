/*
 * Names the two price plan change ways, each with its string label.
 */
package se.landetor.app.analytics

enum class ChangePriceplanWay(val wayString: String) {
  BANKID("BankId"),
  MAIL("Mail")
}
