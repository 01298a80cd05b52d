package se.lanvifen.target.domain.repository

import java.util.concurrent.atomic.AtomicBoolean

import se.lanvifen.target.data.repository.AlertRepository

class AlertRepositoryImpl : AlertRepository {

    /**
     * Held in an AtomicBoolean so a value set on one thread is seen by readers on other threads.
     */
    private var _isAppForceUpdateSuppressed = AtomicBoolean(false)
    override fun isAppForceUpdateSuppressed(): Boolean {
        return _isAppForceUpdateSuppressed.get()
    }

    override fun setAppForceUpdateSuppressed(value: Boolean) {
        _isAppForceUpdateSuppressed.set(value)
    }
}
