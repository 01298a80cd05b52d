/*
 * Keeps an on/off flag for file logging and sends log text to one fixed file through
 * FileRepository. The flag is read from preferences at construction and mirrored in a StateFlow.
 * startLogging and stopLogging update the stored preference and then the flow on a scope that runs
 * one block at a time. The file methods do not check the flag; every one passes the same
 * SUB_DIRECTORY and FILE_NAME to FileRepository.
 */
package se.lanvifen.target.domain.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.lanvifen.target.data.local.TargetPreferences
import se.lanvifen.target.data.repository.FileLoggingRepository
import se.lanvifen.target.data.repository.FileRepository

class FileLoggingRepositoryImpl(
    private val fileRepository: FileRepository,
    private val preferences: TargetPreferences
) : FileLoggingRepository {

    /**
     * Parallelism 1 runs the launched blocks one at a time, so one call's preference write and
     * emission never interleave with another call's.
     */
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    /**
     * The initial value is read from preferences only once, here, so later changes made to
     * preferences elsewhere are not reflected.
     */
    private val _isLoggingEnabled = MutableStateFlow(preferences.logToFileEnabled)

    /**
     * Each access returns a read-only view of the same underlying state.
     */
    override val isLoggingEnabled: StateFlow<Boolean> get() {
        return _isLoggingEnabled.asStateFlow()
    }

    override fun startLogging() {
        scope.launch {
            // The preference is stored before the emission, so a collector reacting to true
            // already finds the persisted value updated.
            preferences.logToFileEnabled = true
            _isLoggingEnabled.emit(true)
        }
    }

    override fun stopLogging() {
        scope.launch {
            preferences.logToFileEnabled = false
            _isLoggingEnabled.emit(false)
        }
    }

    override suspend fun writeToFile(text: String) {
        fileRepository.writeToFile(SUB_DIRECTORY, FILE_NAME, text)
    }

    override suspend fun appendToFile(text: String) {
        fileRepository.appendToFile(SUB_DIRECTORY, FILE_NAME, text)
    }

    /**
     * The null-safe call returns null when the repository gives no File.
     */
    override suspend fun getFilePath(): String? {
        return fileRepository.getFile(SUB_DIRECTORY, FILE_NAME)?.absolutePath
    }

    override suspend fun clearLog() {
        // Writing an empty string truncates the log, and through FileRepositoryImpl.writeToFile it
        // also creates the file if it is missing.
        fileRepository.writeToFile(SUB_DIRECTORY, FILE_NAME, "")
    }

    override suspend fun isLogEmpty(): Boolean {
        return fileRepository.fileIsEmpty(SUB_DIRECTORY, FILE_NAME)
    }

    override suspend fun exists(): Boolean {
        return fileRepository.fileExists(SUB_DIRECTORY, FILE_NAME)
    }

    override suspend fun size(): Long {
        return fileRepository.fileSize(SUB_DIRECTORY, FILE_NAME)
    }

    companion object {
        private const val FILE_NAME = "app_log.txt"
        private const val SUB_DIRECTORY = "logging"
    }

}
