/*
 * Parcelable record of the current SIM's PUK code, ICC, state, state description and registered
 * flag, plus an optional msisdn.
 */
package se.landetor.app.model.settings

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
open class RegisterSimInfo(val pukCode: String, val icc: String, val simState: String,
                      val simStateDescription: String,
                      val registred: Boolean,
                      var msisdn: String = "")
    : Parcelable {

  /**
   * Copies fields from currentSim, turning each null string into "" and leaving msisdn at its
   * default "".
   */
  constructor(jsonRegisterSimInfo: JsonRegisterSimInfo) : this(
      jsonRegisterSimInfo.currentSim.pukCode ?: "",
      jsonRegisterSimInfo.currentSim.icc ?: "",
      jsonRegisterSimInfo.currentSim.simState ?: "",
      jsonRegisterSimInfo.currentSim.simStateDescription ?: "",
      jsonRegisterSimInfo.currentSim.registred
  )
}
