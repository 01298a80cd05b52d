/*
 * Maps roles to strings whose toString is the string itself; pairs of constants share soleprop and
 * non_soleprop, so a value doesn't identify one constant.
 */
package se.lanvifen.target.analytics.core

internal enum class UserRoleValues(val value: String) {
  TSO_ADMIN("admin"),
  TSO_USER("user"),

  MY_TELE2_COMPANY_SOLEPROP("soleprop"),
  MY_TELE2_COMPANY_NON_SOLEPROP("non_soleprop"),

  TELE2_B2B_SOLEPROP("soleprop"),
  TELE2_B2B_NON_SOLEPROP("non_soleprop"),

  TELE2_B2C_AND_LANDETOR("private");

  override fun toString(): String = value
}
