/*
 * Splits a raw activation string into its server-address and code parts and publishes them once,
 * at construction, through activationCodeLiveData.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import se.lanvifen.target.presentation.base.BaseViewModel

abstract class ActivateEsimViewModel(
    val activationCode: String?
) : BaseViewModel() {

    private val _activationCodeLiveData = MutableLiveData<ActivationCode>()
    val activationCodeLiveData: LiveData<ActivationCode> = _activationCodeLiveData

    init {
        _activationCodeLiveData.postValue(buildActivationCode())
    }

    /**
     * The search for "$" starts at index 6. For "1$abc.com$XYZ", the "$" at index 9 gives "XYZ".
     * With no "$" from there on, the whole string is kept.
     */
    private fun extractActivationCode() = activationCode?.let { data ->
        val index = data.indexOf("$", 6)
        if (index != -1) {
            data.substring(index + 1, data.length)
        } else {
            data
        }
    }

    /**
     * For "1$abc.com$XYZ" this yields "abc.com". A string with no "$" comes back whole.
     */
    private fun extractSMDP() = activationCode?.substringAfter("$")?.substringBefore("$")

    private fun buildActivationCode(): ActivationCode {
        return ActivationCode(
            smdpAddress = extractSMDP() ?: "",
            activationCode = extractActivationCode() ?: "",
            qrCode = "LPA:${activationCode ?: ""}"
        )
    }

    data class ActivationCode(
        val smdpAddress: String = "",
        val activationCode: String = "",
        val qrCode: String = ""
    )
}
