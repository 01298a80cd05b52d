package se.lanvifen.target.data.local.entities.session

fun Session.isActionChanged(other: Session?): Boolean {
    // A missing previous session always counts as a change.
    other ?: return true
    return this.action != other.action
}

fun Session.isStateChanged(other: Session?): Boolean {
    other ?: return true
    return this.state != other.state
}
