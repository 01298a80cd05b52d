/*
 * Carries a set of optional HAAPI step representations, such as the selector, form and current or
 * last steps, so they can be sent through a Parcel. writeToParcel and createFromParcel handle all
 * seven values in one fixed positional order. Adding, removing or reordering a field therefore has
 * to be done in both methods.
 */
package se.lanvifen.target.domain.model.haapi

import android.os.Parcel
import android.os.Parcelable
import se.curity.identityserver.haapi.android.sdk.models.AuthenticatorSelectorStep
import se.curity.identityserver.haapi.android.sdk.models.HaapiRepresentation
import se.curity.identityserver.haapi.android.sdk.models.InteractiveFormStep

data class MultiFactorSteps(
        val pickerStep: AuthenticatorSelectorStep? = null,
        val smsOtpStep: InteractiveFormStep? = null,
        val emailOtpStep: InteractiveFormStep? = null,
        val forgotPasswordStep: InteractiveFormStep? = null,
        val resetPasswordStep: InteractiveFormStep? = null,
        val currentStep: HaapiRepresentation? = null,
        val lastStep: HaapiRepresentation? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match the constructor argument order in createFromParcel. A null field
        // is written as a null marker and read back as null.
        dest.writeParcelable(pickerStep, flags)
        dest.writeParcelable(smsOtpStep, flags)
        dest.writeParcelable(emailOtpStep, flags)
        dest.writeParcelable(forgotPasswordStep, flags)
        dest.writeParcelable(resetPasswordStep, flags)

        // currentStep and lastStep go last, matching the final two arguments read back.
        dest.writeParcelable(currentStep, flags)
        dest.writeParcelable(lastStep, flags)
    }

    companion object CREATOR : Parcelable.Creator<MultiFactorSteps> {
        /**
         * Values are passed by position, so this list must follow writeToParcel exactly. The class
         * loader lets the step classes be found during unparcelling.
         */
        override fun createFromParcel(parcel: Parcel): MultiFactorSteps {
            return MultiFactorSteps(
                parcel.readParcelable(MultiFactorSteps::class.java.classLoader),
                parcel.readParcelable(MultiFactorSteps::class.java.classLoader),
                parcel.readParcelable(MultiFactorSteps::class.java.classLoader),
                parcel.readParcelable(MultiFactorSteps::class.java.classLoader),
                parcel.readParcelable(MultiFactorSteps::class.java.classLoader),

                parcel.readParcelable(MultiFactorSteps::class.java.classLoader),
                parcel.readParcelable(MultiFactorSteps::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<MultiFactorSteps?> {
            return arrayOfNulls(size)
        }
    }
}
