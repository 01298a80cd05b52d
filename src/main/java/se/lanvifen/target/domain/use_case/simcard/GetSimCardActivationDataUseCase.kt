package se.lanvifen.target.domain.use_case.simcard

import se.lanvifen.target.data.repository.SimCardRepository

class GetSimCardActivationDataUseCase(){

    lateinit var repository: SimCardRepository

    /**
     * Always asks for the QR code; bankIdOrderRef stays null unless the caller supplies one.
     */
    operator fun invoke(iccid: String, bankIdOrderRef: String? = null) = repository.getSimCardActivationData(
        iccid = iccid,
        includeQr = true,
        bankIdOrderRef = bankIdOrderRef
    )

}
