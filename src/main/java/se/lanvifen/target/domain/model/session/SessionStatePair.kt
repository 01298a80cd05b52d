/*
 * Pairs a session state with the one before it, which may be absent.
 */
package se.lanvifen.target.domain.model.session

import java.util.Optional

data class SessionStatePair(
  val previousValue: Optional<SessionState>,
  val current: SessionState
)
