/*
 * Invitation states; DuoResponseModel.sentInvitation keeps only SENT ones, and UNKNOWN carries the
 * Default annotation.
 */
package se.lanvifen.target.data.remote.models.loyalty.duo

import se.lanvifen.target.data.di.Default

enum class DuoInviteStatus {
  SENT, ACCEPTED, REJECTED, EXPIRED,
  @Default UNKNOWN;
}
