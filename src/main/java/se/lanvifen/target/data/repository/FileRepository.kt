/*
 * Declares suspend file operations, each addressed by a subdirectory and file name pair.
 */
package se.lanvifen.target.data.repository

import java.io.File

interface FileRepository {
    suspend fun createFile(subDirectory: String, fileName: String)
    suspend fun fileExists(subDirectory: String, fileName: String): Boolean
    suspend fun deleteFile(subDirectory: String, fileName: String)
    suspend fun fileSize(subDirectory: String, fileName: String): Long
    suspend fun fileIsEmpty(subDirectory: String, fileName: String): Boolean
    /**
     * getFile returns a nullable File, so a lookup can come back empty without throwing.
     */
    suspend fun getFile(subDirectory: String, fileName: String): File?
    suspend fun writeToFile(subDirectory: String, fileName: String, text: String)
    /**
     * appendToFile and writeToFile take the same arguments and are declared as separate calls.
     */
    suspend fun appendToFile(subDirectory: String, fileName: String, text: String)
}
