/*
 * Stores files inside a named subdirectory of the app's internal files directory. Every public
 * method resolves its path through the private getFile. Query and delete methods pass false,
 * false, so checking a file never creates it, while createFile, writeToFile, appendToFile and the
 * public getFile create the directory and the file. Most methods swallow exceptions and return a
 * default, but writeToFile lets its exceptions propagate.
 */
package se.lanvifen.target.domain.repository

import android.content.Context
import se.lanvifen.target.data.repository.FileRepository
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

class FileRepositoryImpl(
    private val context: Context
) : FileRepository {

    override suspend fun createFile(subDirectory: String, fileName: String) {
        try {
            // The call is made only for its side effect of creating the directory and the file;
            // the returned File is discarded.
            getFile(subDirectory, fileName)
        } catch (exception: Exception) {
            // Errors are ignored
        }
    }

    override suspend fun deleteFile(subDirectory: String, fileName: String) {
        try {
            val file = getFile(subDirectory, fileName, false, false)
            if (file.exists()) {
                file.delete()
            }
        } catch (exception: Exception) {
            // Errors are ignored
        }
    }

    override suspend fun fileExists(subDirectory: String, fileName: String): Boolean {
        var exists = false
        try {
            val file = getFile(subDirectory, fileName, false, false)
            exists = file.exists()
        } catch (exception: Exception) {
            // Errors are ignored
        }
        return exists
    }

    override suspend fun fileSize(subDirectory: String, fileName: String): Long {
        // -1 is returned only when an exception is thrown. A missing file gives 0, because
        // File.length() returns 0 for it.
        var size: Long = -1
        try {
            val file = getFile(subDirectory, fileName, false, false)
            size = file.length()
        } catch (exception: Exception) {
            // Errors are ignored
        }
        return size
    }

    override suspend fun fileIsEmpty(subDirectory: String, fileName: String): Boolean {
        // A missing file gives false, since exists() fails. A zero-length existing file gives
        // true. If an exception is thrown, the default of true is kept.
        var isEmpty = true
        try {
            val file = getFile(subDirectory, fileName, false, false)
            isEmpty = file.exists() && file.length() == 0L
        } catch (exception: Exception) {
            // Errors are ignored
        }
        return isEmpty
    }

    override suspend fun writeToFile(subDirectory: String, fileName: String, text: String) {
        val file = getFile(subDirectory, fileName)
        // writeText replaces the whole content, using UTF-8 by default, and has no try block, so
        // I/O errors reach the caller.
        file.writeText(text)
    }

    override suspend fun appendToFile(subDirectory: String, fileName: String, text: String) {
        try {
            val file = getFile(subDirectory, fileName)
            // FileWriter with append set to true adds to the end, and use closes the writer even
            // on failure. Only IOException is caught, so other exceptions propagate.
            BufferedWriter(FileWriter(file, true)).use {
                it.write(text)
            }
        } catch (e: IOException) {
            // Errors are ignored
        }
    }

    override suspend fun getFile(subDirectory: String, fileName: String): File {
        return getFile(subDirectory, fileName, true, true)
    }

    private fun getFile(
        subDirectory: String,
        fileName: String,
        createDirectoryIfNotExists: Boolean,
        createFileIfNotExist: Boolean
    ): File {
        val logDir = File(context.filesDir, subDirectory)
        if (createDirectoryIfNotExists && !logDir.exists()) {
            // The result of mkdirs is ignored; if the directory is not created, createNewFile
            // below throws IOException.
            logDir.mkdirs()
        }

        val file = File(logDir, fileName)

        if (createFileIfNotExist && !file.exists()) {
            // The exists check skips createNewFile for a file that is already there, so existing
            // content is never touched.
            file.createNewFile()
        }

        return file
    }

}
