/*
 * Declares a single log file: logging can be started and stopped, the on state is observable, and
 * suspend calls inspect, write or clear it.
 */
package se.lanvifen.target.data.repository

import kotlinx.coroutines.flow.StateFlow

interface FileLoggingRepository {
    val isLoggingEnabled: StateFlow<Boolean>
    /**
     * The path is nullable, so callers must handle a missing file path.
     */
    suspend fun getFilePath(): String?
    suspend fun size(): Long
    suspend fun isLogEmpty(): Boolean
    suspend fun exists(): Boolean
    suspend fun writeToFile(text: String)
    suspend fun appendToFile(text: String)
    fun startLogging()
    fun stopLogging()
    suspend fun clearLog()
}
