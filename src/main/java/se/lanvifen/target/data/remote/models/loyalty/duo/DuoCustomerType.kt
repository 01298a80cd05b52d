/*
 * Names a customer's role in a duo link; UNKNOWN carries the Default annotation.
 */
package se.lanvifen.target.data.remote.models.loyalty.duo

import se.lanvifen.target.data.di.Default

/*
INVITER / INVITEE
 */
enum class DuoCustomerType {
  INVITER, INVITEE,
  @Default UNKNOWN;
}
