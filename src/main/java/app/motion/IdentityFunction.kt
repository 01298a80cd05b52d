/*
 * Bundles several small interfaces into one class. Its integer kind picks what apply and toString
 * do, while the other overrides do fixed work: passing values through, clearing a list, reading an
 * entry's id as its key, writing QR codes and building default cached settings. The companion
 * builds FilePath values by writing a string into a TextBuffer and handing it to PathParser. File
 * and Path inputs go through their toString first.
 */
package app.motion

import barcode.BarcodeWriter
import barcode.CodeFormat

import com.google.zxing.WriterException

import consumers.ValueConsumer

import env.Environment

import flags.FeatureFlags

import grid.BitGrid

import java.io.File
import java.nio.file.Path
import java.util.EnumMap

import metadata.MetadataEntry

import org.json.JSONObject

import pathutil.PathParser

import paths.FilePath
import paths.TextBuffer

import settings.CachedSettings
import settings.SettingsParser

import tracking.EventSink

import transform.Transform

/**
 * kind is fixed at construction and read only by apply and toString; any other kind gives plain
 * pass-through in apply and the inherited toString.
 */
class IdentityFunction(@JvmField val kind: Int) : KeyFunction, Transform, BarcodeWriter, SettingsParser, EventSink, ValueConsumer {

    override fun initialize() {}

    override fun apply(o: Any?): Any? {
        return when (kind) {
            7 -> {
                val os = o as Array<*>
                // Kind 7 input must be an array of exactly seven elements; any other length raises
                // IllegalArgumentException naming the actual size, and a non-array fails the cast.
                if (os.size != 7) {
                    throw IllegalArgumentException("Array of size 7 expected but got " + os.size)
                }
                val arg1 = os[0]
                val arg2 = os[1]
                val arg3 = os[2]
                val arg4 = os[3]
                val arg5 = os[4]
                val arg6 = os[5]
                val arg7 = os[6]
                throw NullPointerException()
            }
            else -> o
        }
    }

    override fun describe(): String? = null

    override fun record(name: String?, value: Long) {}

    /**
     * Empties the caller's list in place, so the caller sees it empty afterwards; a non-list
     * argument fails the cast.
     */
    override fun consume(o: Any?) {
        (o as MutableList<*>).clear()
    }

    /**
     * When this is the KeyFunction that VectorAnimation.loadResource uses, the id decides the
     * holder and must be a String.
     */
    override fun keyOf(entry: MetadataEntry): Any? = entry.id

    @Throws(WriterException::class)
    override fun encode(contents: String?, format: CodeFormat?, width: Int, height: Int, hints: EnumMap<*, *>?): BitGrid {
        // every request is written as a QR code
        return QrWriter().encode(contents, CodeFormat.QR_CODE, width, height, hints)
    }

    /**
     * The JSON is never read and defaultSettings ignores the environment, so each call gives fresh
     * defaults with a new expiry.
     */
    override fun parse(environment: Environment?, json: JSONObject?): CachedSettings = defaultSettings(environment)

    override fun toString(): String {
        return when (kind) {
            8 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun defaultSettings(environment: Environment?): CachedSettings {
            val dataUtil = com.onetrust.otpublishers.headless.UI.mobiledatautils.a_2(8)
            val flags = FeatureFlags(true, false, false)
            // valid for one hour from now
            val expiresAt = System.currentTimeMillis() + 3600000
            return CachedSettings(expiresAt, dataUtil, flags, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun pathOf(s: String): FilePath {
            val separator = PathParser.defaultSeparator
            // PathParser works on a TextBuffer, so the string is first copied into a fresh one.
            val buffer = TextBuffer()
            buffer.writeText(s)
            return PathParser.parse(buffer, false)
        }

        @JvmStatic
        fun pathOfFile(file: File): FilePath {
            val separator = FilePath.separator
            val s = file.toString()
            return pathOf(s)
        }

        @JvmStatic
        fun pathOfNio(path: Path): FilePath {
            val separator = FilePath.separator
            return pathOf(path.toString())
        }
    }
}
