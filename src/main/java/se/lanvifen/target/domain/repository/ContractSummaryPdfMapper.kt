package se.lanvifen.target.domain.repository

import android.content.Context
import io.reactivex.rxjava3.functions.Function
import java.io.File
import java.io.InputStream

/**
 * Writes a downloaded contract summary to "<cartId>.pdf" in the app's cache folder, replacing an
 * earlier download of the same cart, and gives that file.
 */
internal class ContractSummaryPdfMapper(
    private val context: Context,
    private val cartId: String
) : Function<InputStream, File> {

    override fun apply(input: InputStream): File {
        val outputFile = File(context.cacheDir, "$cartId.pdf")
        input.use { stream -> outputFile.outputStream().use { stream.copyTo(it) } }
        return outputFile
    }
}
