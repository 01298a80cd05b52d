/*
 * Lists the two status kinds, Resolved and Other; Other carries the Default annotation.
 */
package se.landetor.app.model.message

import se.lanvifen.target.data.di.Default

enum class StatusType {
  Resolved,
  @Default
  Other,
}
