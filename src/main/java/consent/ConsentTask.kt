/*
 * ConsentTask bundles unrelated helpers behind one class whose integer kind picks the behaviour of
 * b() and toString(). The companion holds one shared instance per kind from 10 to 25, plus static
 * helpers for saving the template type, building a vendor-list fragment, pruning purposes out of
 * stored consent JSON, testing purpose flags and paths, and checking the current thread. In
 * clearDisabledPurposes, data flows from five SharedPreferences strings into parsed JSON objects.
 * Those objects are edited in place, partly by removePurposeFromConsent and markPurposeOptOut, and
 * then written back together. The instance methods b() and d() are independent of the companion
 * helpers.
 */
package consent

import am.f_2
import am.k

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Looper

import com.google.android.gms.internal.measurement.a9_2
import com.google.android.gms.internal.measurement.b7_2
import com.google.android.gms.internal.measurement.b9_2
import com.google.android.gms.internal.measurement.c9_2
import com.google.android.gms.internal.measurement.d7_2
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.internal.measurement.n8_2
import com.google.android.gms.internal.measurement.o8_2
import com.google.android.gms.internal.measurement.q8_2
import com.google.android.gms.internal.measurement.t7_2
import com.google.android.gms.internal.measurement.u7_2
import com.google.android.gms.internal.measurement.v7_2
import com.google.firebase.messaging.p_2
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.UI.fragment.d0_2

import f9.g_2
import f9.q_2
import f9.y_2

import app.messaging.a0_2
import app.messaging.w_2

import bridge.UiHelper

import oc.c_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import yj.j_2

import zk.l
import zk.s_2

import zl.g0_2
import zl.m_2

import java.io.InputStream
import java.util.Locale

/**
 * Only b() and toString() read kind; accept() and d() behave the same for every instance.
 */
@Suppress("unused")
class ConsentTask(val kind: Int) : ai.b_2, m6.b_2,
    f9.r_2, w_2, j.b_2 {

    /**
     * The instances below are built once, when the companion initializes. Kinds 10 to 24 each have
     * their own branch in b(), while kind 25 falls to b()'s else branch.
     */
    companion object {

        val KIND_10 = ConsentTask(10)

        val KIND_11 = ConsentTask(11)

        val KIND_12 = ConsentTask(12)

        val KIND_13 = ConsentTask(13)

        val KIND_14 = ConsentTask(14)

        val KIND_15 = ConsentTask(15)

        val KIND_16 = ConsentTask(16)

        var lastInstance: ConsentTask? = null

        val KIND_17 = ConsentTask(17)

        val KIND_18 = ConsentTask(18)

        val KIND_19 = ConsentTask(19)

        val KIND_20 = ConsentTask(20)

        val KIND_21 = ConsentTask(21)

        val KIND_22 = ConsentTask(22)

        val KIND_23 = ConsentTask(23)

        val KIND_24 = ConsentTask(24)

        val KIND_25 = ConsentTask(25)

        @JvmStatic
        fun saveTemplateType(preferenceStore: p_2, templateType: String?) {
            // A null templateType passed to putString removes the key rather than storing null;
            // apply() returns without waiting for the disk write.
            preferenceStore.h().edit().putString("OT_TEMPLATE_TYPE", templateType)
                .apply()
        }

        @JvmStatic
        fun newVendorListFragment(
            eventListener: com.onetrust.otpublishers.headless.Internal.Event.a_2?,
            otConfiguration: OTConfiguration?
        ): d0_2 {
            // The argument bundle carries only the FRAGMENT_TAG entry; each call builds a new
            // fragment and bundle.
            val args: Bundle = android.support.v4.media.session.a_2.g(
                j_2(
                    "FRAGMENT_TAG",
                    "OT_VENDOR_LIST"
                )
            )
            val fragment = d0_2()
            fragment.L(args)
            // The listener and configuration go into fields rather than the argument bundle.
            fragment.y0 = eventListener
            fragment.z0 = otConfiguration
            return fragment
        }

        /**
         * Prunes no-track purposes from five related preference entries so the consent status,
         * group map, parent groups and both consent logs stay consistent. noBlockLIPurposes must
         * be non-null whenever the guard passes, since its !! is not covered by the JSONException
         * handler.
         */
        @JvmStatic
        fun clearDisabledPurposes(
            preferences: SharedPreferences,
            isOTNoTrackMode: Boolean,
            noBlockPurposes: JSONArray?,
            noBlockLIPurposes: JSONArray?,
            blockThirdPartyPurposes: Boolean
        ) {
            // Only act in no-track mode with third-party purpose blocking enabled
            // and at least one purpose to drop.
            if (isOTNoTrackMode && blockThirdPartyPurposes && !UiHelper.isEmptyArray(
                    noBlockPurposes
                )
            ) {
                // Each missing preference defaults to empty JSON, so absent data parses as empty rather
                // than failing on null.
                val consentSDKData =
                    preferences.getString(
                        "OTT_CONSENT_STATUS",
                        "{}"
                    )
                val purposeGroupIDMap =
                    preferences.getString(
                        "OTT_INTERNAL_PURPOSE_GROUP_MAP",
                        "{}"
                    )
                val parentConsentGroups =
                    preferences.getString(
                        "OTT_CONSENTABLE_PARENT_GROUPS",
                        "[]"
                    )
                val consentLogData =
                    preferences.getString(
                        "OTT_CONSENT_LOG_DATA",
                        "{}"
                    )
                val consentLogDefaultPayload =
                    preferences.getString("OT_CL_DEFAULT_PAYLOAD", "{}")
                // Nothing is written unless every parse and loop below succeeds, so a
                // JSONException leaves all five stored entries as they were.
                try {
                    val consentSDKDataObject = JSONObject(consentSDKData!!)
                    val purposeGroupIDMapObject = JSONObject(purposeGroupIDMap!!)
                    val parentConsentGroupsArray = JSONArray(parentConsentGroups!!)
                    val consentLogDataObject = JSONObject(consentLogData!!)
                    val defaultConsentLogDataObject = JSONObject(consentLogDefaultPayload!!)

                    // Remove disabled purposes from the group map, consent status,
                    // parent groups and consent logs
                    for (i in 0 until noBlockPurposes!!.length()) {
                        val str = noBlockPurposes.getString(i)
                        // Only purposes found in the map have a group to drop; a purpose missing
                        // from the map still gets its log entries handled below. Example: purpose
                        // "p1", map {"p1":"G1"}, status {"G1":1,"G2":0}, parents ["G1","G2","G1"]
                        // become map {}, status {"G2":0}, parents ["G2"].
                        if (purposeGroupIDMapObject.has(str)) {
                            val groupID = purposeGroupIDMapObject.getString(str)
                            purposeGroupIDMapObject.remove(str)
                            if (consentSDKDataObject!!.has(groupID)) {
                                consentSDKDataObject.remove(groupID)
                            }
                            // Walking backwards keeps removals from shifting indexes not yet
                            // checked, so every duplicate of the group is removed.
                            for (j in parentConsentGroupsArray.length() - 1 downTo 0) {
                                if (groupID == parentConsentGroupsArray.getString(j)) {
                                    parentConsentGroupsArray.remove(j)
                                }
                            }
                        }
                        // This call edits the purposes arrays inside the two log objects in place,
                        // and those objects are the ones saved at the end. It catches its own
                        // JSONException, so a malformed log does not stop this loop.
                        removePurposeFromConsent(
                            str,
                            consentLogDataObject,
                            defaultConsentLogDataObject
                        )
                    }
                    // Legitimate-interest purposes lose their map, status and parent entries the
                    // same way, but their log entries are kept and marked OPT_OUT instead of
                    // removed.
                    for (i in 0 until noBlockLIPurposes!!.length()) {
                        val str = noBlockLIPurposes.getString(i)
                        if (purposeGroupIDMapObject.has(str)) {
                            val groupID = purposeGroupIDMapObject.getString(str)
                            purposeGroupIDMapObject.remove(str)
                            if (consentSDKDataObject!!.has(groupID)) {
                                consentSDKDataObject.remove(groupID)
                            }
                            for (j in parentConsentGroupsArray.length() - 1 downTo 0) {
                                if (groupID == parentConsentGroupsArray.getString(j)) {
                                    parentConsentGroupsArray.remove(j)
                                }
                            }
                        }
                        markPurposeOptOut(consentLogDataObject, str)
                    }
                    // Update purposes in map object, consent log data and default consent log
                    preferences.edit().apply {
                        putString("OTT_CONSENT_STATUS", consentSDKDataObject.toString())
                        putString("OTT_INTERNAL_PURPOSE_GROUP_MAP", purposeGroupIDMapObject.toString())
                        putString("OTT_CONSENTABLE_PARENT_GROUPS", parentConsentGroupsArray.toString())
                        putString("OTT_CONSENT_LOG_DATA", consentLogDataObject.toString())
                        putString("OT_CL_DEFAULT_PAYLOAD", defaultConsentLogDataObject.toString())
                    }.apply()
                } catch (e: JSONException) {
                    com.onetrust.otpublishers.headless.Internal.Helper.b_2.q(
                        "exception while removing no toggle purposes from saved Data ",
                        e,
                        "OneTrust"
                    )
                }
            } else {
                // Reached when not in no-track mode, when blocking is off, or when the purpose
                // list is judged empty.
                OTLogger.c("OneTrust", 3, "No changes in purpose toggle configurations found")
            }
        }

        /**
         * Removes every purposes entry whose Id matches purposeId, ignoring case, from both
         * objects' consentPayload, editing the arrays in place. Both objects must be non-null.
         */
        @JvmStatic
        fun removePurposeFromConsent(
            purposeId: String, consentObject: JSONObject?,
            consentPayloadObject: JSONObject?
        ) {
            try {
                // If there is no "consentPayload", these stay empty and their loops below do
                // nothing.
                var consentPurposesArray: JSONArray? = JSONArray()
                var defaultPurposesArray: JSONArray? = JSONArray()
                // A consentPayload without a purposes array throws and is caught below; the
                // default payload is then left unchanged.
                if (consentObject!!.has("consentPayload")) {
                    consentPurposesArray =
                        consentObject.getJSONObject(
                            "consentPayload"
                        ).getJSONArray("purposes")
                }
                if (consentPayloadObject!!.has("consentPayload")) {
                    defaultPurposesArray =
                        consentPayloadObject.getJSONObject(
                            "consentPayload"
                        ).getJSONArray("purposes")
                }
                // Backward iteration lets removals proceed without skipping entries. Example:
                // "Abc" against [{"Id":"ABC"},{"Id":"x"},{"Id":"abc"}] leaves [{"Id":"x"}].
                for (i in consentPurposesArray!!.length() - 1 downTo 0) {
                    // Lowercasing with Locale.ENGLISH keeps the match from depending on the device
                    // locale. An entry without "Id" throws and ends the whole removal.
                    if (purposeId.lowercase(Locale.ENGLISH) == consentPurposesArray.getJSONObject(
                            i
                        ).getString("Id").lowercase(Locale.ENGLISH)
                    ) {
                        consentPurposesArray.remove(i)
                    }
                }
                for (i in defaultPurposesArray!!.length() - 1 downTo 0) {
                    if (purposeId.lowercase(Locale.ENGLISH) == defaultPurposesArray.getJSONObject(
                            i
                        ).getString("Id").lowercase(Locale.ENGLISH)
                    ) {
                        defaultPurposesArray.remove(i)
                    }
                }
            } catch (e: JSONException) {
                com.onetrust.otpublishers.headless.Internal.Helper.b_2.q(
                    "exception while removing no toggle purposes from saved Consent data",
                    e,
                    "OneTrust"
                )
            }
        }

        /**
         * Sets TransactionType to OPT_OUT on each entry whose Id matches, ignoring case, and keeps
         * every entry. Forward iteration is fine here because nothing is removed.
         */
        @JvmStatic
        fun markPurposeOptOut(consent: JSONObject?, purposeId: String) {
            try {
                var defaultPurposesArray: JSONArray? = JSONArray()
                if (consent!!.has("consentPayload")) {
                    defaultPurposesArray =
                        consent.getJSONObject("consentPayload").getJSONArray("purposes")
                }
                for (i in 0 until defaultPurposesArray!!.length()) {
                    if (purposeId.equals(
                            defaultPurposesArray.getJSONObject(i).getString("Id"),
                            ignoreCase = true
                        )
                    ) {
                        defaultPurposesArray.getJSONObject(i)
                            .put("TransactionType", "OPT_OUT")
                    }
                }
            } catch (e: JSONException) {
                com.onetrust.otpublishers.headless.Internal.Helper.b_2.q(
                    "exception while changing no  LI toggle purposes from saved Consent data",
                    e,
                    "OneTrust"
                )
            }
        }

        @JvmStatic
        fun isIab2Type(purposeCategory: String?): Boolean {
            // A null or any other category gives false.
            return "IAB2".equals(purposeCategory, ignoreCase = true) || "IAB2V2"
                .equals(purposeCategory, ignoreCase = true)
        }

        @JvmStatic
        fun hasOptOut(purposeObj: JSONObject, isLegIntOptOut: Boolean): Boolean {
            // Missing keys read as false or an empty string. The "always" test is case-sensitive
            // and overrides both flags. Example: {"IsIabPurpose":true,"Status":"always active"}
            // gives true, while {"HasLegIntOptOut":true} with isLegIntOptOut false gives false.
            return (if (purposeObj.optBoolean("IsIabPurpose") && purposeObj.optString(
                    "Status",
                    ""
                ).contains("always")
            ) {
                true
            } else if (!isLegIntOptOut) {
                purposeObj.optBoolean(
                    "HasConsentOptOut"
                )
            } else (purposeObj.optBoolean("HasConsentOptOut")) || purposeObj.optBoolean(
                "HasLegIntOptOut"
            ))
        }

        @JvmStatic
        fun isNotClassFile(path: g0_2): Boolean {
            val o: g0_2 = k.o
            // The second lookup is tried only when the first finds nothing.
            var index = m_2.k(path.c, f_2.a)
            if (index == -1) {
                index = m_2.k(path.c, f_2.b)
            }
            // The bytes tested come from one of three sources: what follows the found index, a
            // fixed value when no index is found but the g()/d() check passes, or else the whole
            // path.
            val nameBytes = if (index != -1) {
                m_2.q(path.c, index + 1, 0, 2)
            } else if (path.g() != null && path.c.d() == 2) {
                m_2.o
            } else {
                path.c
            }
            return !s_2.R(nameBytes.t(), ".class", true)
        }

        @JvmStatic
        fun addConsentKeys(consentedMap: JSONObject, consent: String?): Boolean {
            // When this check on consent holds, nothing is added and false is returned.
            if (!com.onetrust.otpublishers.headless.Internal.a_2.m(consent)) {
                try {
                    // names() is null for an object with no keys, which is the only case that
                    // returns true.
                    val listConsentKeys = JSONObject(consent!!).names()
                    if (listConsentKeys == null) {
                        return true
                    }
                    for (i in 0 until listConsentKeys.length()) {
                        // Each key is lowercased with the default locale and mapped to -1,
                        // overwriting any existing value. Example: {"C0001":1,"c0002":0} adds
                        // "c0001":-1 and "c0002":-1, then returns false.
                        consentedMap.put(listConsentKeys.getString(i).lowercase(Locale.getDefault()), -1)
                    }
                } catch (ex: JSONException) {
                    // A consent string that fails to parse is logged and gives false, so callers
                    // cannot tell it apart from a successful update.
                    c_2.e("checkAndUpdateConsentMap: ", ex, "AppDataUtils", 6)
                }
            }
            return false
        }

        // Strips the base prefix from the path and re-roots it with forward slashes.
        @JvmStatic
        fun relativeToBase(path: g0_2, base: g0_2): g0_2 {
            val prefix = base.c.t()
            return k.o.d(s_2.Y(l.x0(path.c.t(), prefix), '\\', '/'))
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // The Looper objects are compared by identity; on a thread without a Looper,
            // myLooper() is null, so the result is false.
            return Looper.myLooper() === Looper.getMainLooper()
        }
    }

    // No-op consumer.
    override fun accept(value: Any?) {}

    // Reads the measurement flag selected by kind.
    override fun b(): Any? = a0_2.a.run {
        // Each branch touches a holder first and then reads one value. Kinds 11, 13, 18, 19, 21
        // and the else branch narrow a Long to Int, keeping its low 32 bits. Kinds 10 and 14 to 16
        // return Long, kinds 12, 17 and 20 return String?, and kinds 22 to 24 return Boolean. A
        // value of another type throws ClassCastException.
        when (kind) {
            10 -> {
                b7_2.m.get()
                d7_2.b.b() as Long
            }
            11 -> {
                b7_2.m.get()
                (d7_2.l0.b() as Long).toInt()
            }
            12 -> {
                b7_2.m.get()
                d7_2.M.b() as String?
            }
            13 -> {
                b7_2.m.get()
                (d7_2.K.b() as Long).toInt()
            }
            14 -> {
                b7_2.m.get()
                d7_2.f.b() as Long
            }
            15 -> {
                b7_2.m.get()
                d7_2.y.b() as Long
            }
            16 -> {
                b7_2.m.get()
                d7_2.p0.b() as Long
            }
            17 -> {
                l8_2.m.get()
                n8_2.f.b() as String?
            }
            18 -> {
                b7_2.m.get()
                (d7_2.u.b() as Long).toInt()
            }
            19 -> {
                b7_2.m.get()
                (d7_2.p.b() as Long).toInt()
            }
            20 -> {
                b7_2.m.get()
                d7_2.k.b() as String?
            }
            21 -> {
                b7_2.m.get()
                (d7_2.v.b() as Long).toInt()
            }
            22 -> {
                // The cast's result is discarded, but it throws if the held object is not a u7_2.
                t7_2.m.c.c as u7_2
                v7_2.c.b() as Boolean
            }
            23 -> {
                a9_2.m.c.c as b9_2
                c9_2.a.b() as Boolean
            }
            24 -> {
                o8_2.m.get()
                q8_2.b.b() as Boolean
            }
            else -> {
                b7_2.m.get()
                (d7_2.n0.b() as Long).toInt()
            }
        }
    }

    /**
     * Each call asks the factory for a new instance for the g_2 and InputStream class tokens and
     * wraps it with 1.
     */
    override fun d(factory: f9.w_2): q_2 =
        y_2(
            factory.a(
                g_2::class.java,
                InputStream::class.java
            ),
            1
        )

    override fun toString(): String {
        // Kind 3 is the only kind with its own name here, and no shared companion instance uses
        // it; every other kind gets Any's default class-and-hash text.
        return when (kind) {
            3 -> "EmptyConsumer"
            else -> super.toString()
        }
    }
}
