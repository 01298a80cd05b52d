/*
 * Holds a process-wide flag for suppressing forced app updates, backed by an AtomicBoolean so
 * reads and writes from different threads see the latest value.
 */
package se.lanvifen.target.domain.repository

import java.util.concurrent.atomic.AtomicBoolean

import se.lanvifen.target.data.repository.AlertRepository

class AlertRepositoryImpl : AlertRepository {

    private var _isAppForceUpdateSuppressed = AtomicBoolean(false)
    override var isAppForceUpdateSuppressed: Boolean
        get() {
        return _isAppForceUpdateSuppressed.get()
    }

        set(value) {
        _isAppForceUpdateSuppressed.set(value)
    }
}
