/*
 * Reads and writes Products JSON and keeps the constructor's empty-list defaults for any list
 * missing from the input. fromJson records in a bit mask which of the three properties it saw and
 * rejects explicit JSON nulls. When all three are present it calls the constructor directly.
 * Otherwise it uses the Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef. toJson writes all three lists in a fixed order.
 */
package se.landetor.app.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.Types

import se.landetor.app.model.bsisdn.Bsisdn
import se.landetor.app.model.msisdns.DeviceInfo
import se.landetor.app.model.msisdns.Msisdn

class ProductsJsonAdapter(moshi: Moshi) : JsonAdapter<Products>() {
    private val options: JsonReader.Options = JsonReader.Options.of("broadbands", "hardware", "subscriptions")
    private val listOfBsisdnAdapter: JsonAdapter<List<Bsisdn>> = moshi.adapter(Types.newParameterizedType(List::class.java, Bsisdn::class.java), emptySet(), "broadbands")
    private val listOfDeviceInfoAdapter: JsonAdapter<List<DeviceInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java, DeviceInfo::class.java), emptySet(), "hardware")
    private val listOfMsisdnAdapter: JsonAdapter<List<Msisdn>> = moshi.adapter(Types.newParameterizedType(List::class.java, Msisdn::class.java), emptySet(), "subscriptions")
    /**
     * Volatile makes a constructor cached by one thread visible to other threads. Two threads that
     * race may both look it up, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<Products>? = null
    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(Products)")
        }
    }

    override fun fromJson(reader: JsonReader): Products {
        var broadbands: List<Bsisdn>? = null
        var hardware: List<DeviceInfo>? = null
        var subscriptions: List<Msisdn>? = null
        // mask starts with every bit set. Clearing bit 0, 1 or 2 marks broadbands, hardware or
        // subscriptions as supplied, and any bit still set tells the default-argument constructor
        // to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated name overwrites the earlier list. Clearing its mask bit again changes
                // nothing.
                0 -> {
                    broadbands = listOfBsisdnAdapter.fromJson(reader)
                    if (broadbands == null) {
                        throw Util.unexpectedNull("broadbands", "broadbands", reader)
                    } else {
                        mask = mask and 1.inv()
                    }
                }

                1 -> {
                    hardware = listOfDeviceInfoAdapter.fromJson(reader)
                    if (hardware == null) {
                        throw Util.unexpectedNull("hardware", "hardware", reader)
                    } else {
                        mask = mask and 2.inv()
                    }
                }

                2 -> {
                    subscriptions = listOfMsisdnAdapter.fromJson(reader)
                    if (subscriptions == null) {
                        throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
                    } else {
                        mask = mask and 4.inv()
                    }
                }

            }
        }
        reader.endObject()
        // -1 with its low three bits cleared is -8, which means all three lists were read.
        // Example: if only broadbands and subscriptions arrive, -1 and not 1 gives -2, then -2 and
        // not 4 gives -6, so the reflective path runs and hardware gets an empty list.
        return if (mask == -8) {
            // The casts hold because each branch throws on null, so all three locals are non-null
            // once the mask is -8.
            @Suppress("UNCHECKED_CAST")
            Products(broadbands as List<Bsisdn>, hardware as List<DeviceInfo>, subscriptions as List<Msisdn>)
        } else {
            // Defaults for absent properties are applied through the synthetic default-argument constructor
            val localConstructor: Constructor<Products> = constructorRef ?: Products::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Absent lists arrive here as null, and their set mask bits make the constructor
            // substitute emptyList() for them.
            localConstructor.newInstance(broadbands, hardware, subscriptions, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Products?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("broadbands")
        listOfBsisdnAdapter.toJson(writer, value.broadbands)
        writer.name("hardware")
        listOfDeviceInfoAdapter.toJson(writer, value.hardware)
        writer.name("subscriptions")
        listOfMsisdnAdapter.toJson(writer, value.subscriptions)
        writer.endObject()
    }
}
