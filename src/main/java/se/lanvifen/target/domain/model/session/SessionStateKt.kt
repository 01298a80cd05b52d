@file:JvmName("SessionStateKt")

package se.lanvifen.target.domain.model.session

import se.lanvifen.target.data.local.entities.session.isActionChanged
import se.lanvifen.target.data.local.entities.session.isStateChanged

/**
 * A null other always counts as changed. Otherwise only changes to the session's state or action
 * count, while accounts and the sign flag are ignored.
 */
fun SessionState.isSessionStateChanged(other: SessionState?): Boolean {
  if (other == null) return true

  // If this state's session is null, both checks give false, so the result is false.
  if (session?.isStateChanged(other.session) == true) return true
  if (session?.isActionChanged(other.session) == true) return true

  return false
}
