/*
 * Supplies app and device identity: two mutable ids, empty until set, plus a model name and OS
 * string rebuilt from Build on each read; toString prints all four.
 */
package se.lanvifen.target.domain.repository

import android.os.Build
import se.lanvifen.target.data.repository.ApplicationRepository
import se.lanvifen.target.data.util.extensions.toTitleCase

class ApplicationRepositoryImpl : ApplicationRepository {

    override var applicationId: String = ""

    override var deviceIdentifier: String = ""

    override val deviceModelName: String
        get() {
            val man = Build.MANUFACTURER
            val model = Build.MODEL
            // The prefix check is case-sensitive: with manufacturer "acme", model "acme X1" stays
            // "acme X1", while model "X1" gets the title-cased manufacturer prepended.
            return if (model.startsWith(man, ignoreCase = false)) model else "${man.toTitleCase()} $model"
        }

    override val deviceOS: String get() = "Android ${Build.VERSION.RELEASE}"

    override fun toString(): String {
        return "ApplicationRepositoryImpl(\n" +
                "\tapplicationId='$applicationId', \n" +
                "\tdeviceIdentifier='$deviceIdentifier', \n" +
                "\tdeviceOS='$deviceOS', \n" +
                "\tdeviceModelName='$deviceModelName' \n" +
                ")"
    }

}
