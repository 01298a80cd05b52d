/*
 * Names user property keys; toString returns the raw snake_case key, not the constant name.
 */
package se.lanvifen.target.analytics.core

internal enum class UserPropertyKeys(val key: String) {
  INSTALLATION_ID("installation_id"),

  DARK_MODE("dark_mode"),

  WIDGET_INSTALLED("widget_installed"),

  WIDGET_COUNT("widget_count"),

  AUTHORIZED("authorized");

  override fun toString(): String = key
}
