// Stands in for: the consent SDK's start and display settings (see ../OTPublishersHeadlessSDK.kt).
package com.onetrust.otpublishers.headless.Public.DataModel

import android.graphics.Typeface
import org.json.JSONObject

class OTUXParams private constructor(val uxParams: JSONObject?) {
    class OTUXParamsBuilder private constructor() {
        private var uxParams: JSONObject? = null
        fun setUXParams(uxParams: JSONObject): OTUXParamsBuilder = apply { this.uxParams = uxParams }
        fun build(): OTUXParams = OTUXParams(uxParams)

        companion object {
            @JvmStatic
            fun newInstance(): OTUXParamsBuilder = OTUXParamsBuilder()
        }
    }
}

class OTSdkParams private constructor(val otuxParams: OTUXParams?) {
    class SdkParamsBuilder {
        private var otuxParams: OTUXParams? = null
        fun setOTUXParams(otuxParams: OTUXParams): SdkParamsBuilder = apply { this.otuxParams = otuxParams }
        fun build(): OTSdkParams = OTSdkParams(otuxParams)
    }
}

class OTConfiguration private constructor(val typefaces: Map<String, Typeface>) {
    class OTConfigurationBuilder private constructor() {
        private val typefaces = mutableMapOf<String, Typeface>()
        fun addOTTypeFace(name: String, typeface: Typeface): OTConfigurationBuilder = apply { typefaces[name] = typeface }
        fun build(): OTConfiguration = OTConfiguration(typefaces)

        companion object {
            @JvmStatic
            fun newInstance(): OTConfigurationBuilder = OTConfigurationBuilder()
        }
    }
}
