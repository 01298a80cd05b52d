/*
 * Keeps a value across compositions and ties it to a state registry under a key derived from the
 * composer's compound key hash. On first use the value is restored from the registry through the
 * saver, or else created by init, and stored as a SaveableEntry. Later calls reuse the entry's
 * value while the inputs array is equal. An UpdateEffect is remembered and handed to sideEffect on
 * each call, and a new one replaces it whenever a tracked value changed.
 */
package app.saveable

import adapters.RestoreAdapter

import androidx.room.p0_2

import factories.FactoryLambda

import functions.BinaryFunction
import functions.NullaryFunction
import functions.UnaryFunction

import handlers.SaveHandler

import holders.PairHolder

import java.util.Arrays

import runtime.ComposerApi
import runtime.DefaultComposer
import runtime.Effects
import runtime.Markers

import wrappers.SaveWrapper
import wrappers.UpdateEffect

/**
 * Used when bit 2 of defaults is set and by rememberSaveableDefault; createSaver builds savers of
 * the same shape.
 */
@JvmField
val DefaultSaver: PairHolder = PairHolder(SaveHandler(19), false, RestoreAdapter(27), 29)

/**
 * Builds the error message for a value that the registry cannot save.
 */
fun cannotSaveMessage(value: Any?): String = "" +
    "$value cannot be saved using the current SaveableStateRegistry. The default " +
    "implementation only supports types which can be stored inside the Bundle. " +
    "Please consider implementing a custom Saver for this class and pass it to " +
    "rememberSaveable()."

/**
 * Creates a saver from a save and a restore function.
 */
fun createSaver(save: BinaryFunction, restore: UnaryFunction): PairHolder {
    val saveWrapper = SaveWrapper(7, save)
    return PairHolder(saveWrapper, false, restore, 29)
}

fun rememberSaveableDefault(inputs: Array<Any?>, init: NullaryFunction, composer: ComposerApi, changed: Int): Any? {
    // changed is shifted left 6, masked with 0x1c00 and has 0x180 added: changed 0x10 gives 0x400
    // or 0x180 = 0x580.
    return rememberSaveable(Arrays.copyOf(inputs, inputs.size), DefaultSaver, init, composer, ((changed shl 6) and 0x1c00) or 0x180, 0)
}

fun rememberSaveableWithSaver(inputs: Array<Any?>, saver: ValueSaver, init: NullaryFunction, composer: ComposerApi, changed: Int): Any? {
    // Same reshaping with a shift of 3: the 384 passed by rememberSaveableState gives 0xC00 or
    // 0x180 = 0xD80.
    return rememberSaveable(Arrays.copyOf(inputs, inputs.size), saver, init, composer, 0x180 or ((changed shl 3) and 0x1c00), 0)
}

/**
 * Remembers a value that is restored from the state registry when one is available.
 *
 * Bit 2 of [defaults] selects [DefaultSaver] instead of [saver].
 */
fun rememberSaveable(
    inputs: Array<Any?>,
    saver: ValueSaver?,
    init: NullaryFunction,
    composer: ComposerApi,
    changed: Int,
    defaults: Int
): Any? {
    // A null saver without bit 2 fails this cast.
    val saverToUse = (if ((defaults and 2) != 0) DefaultSaver else saver) as ValueSaver
    val composerImpl = composer as DefaultComposer
    val keyHash = composerImpl.compoundKeyHash
    p0_2.l(36)
    // the key is the composite key hash written in base 36
    val key = java.lang.Long.toString(keyHash, 36)
    val registry = composerImpl.consume(RegistryLocals.localRegistry) as StateRegistry?
    var remembered = composerImpl.rememberedValue()
    var value: Any? = null
    val empty = Markers.EMPTY
    // Only on first use at this slot; with no registry, or a null restore result, init supplies
    // the value.
    if (remembered === empty) {
        val restored = registry?.consumeRestored(key)?.let { saverToUse.restore(it) }
        val initial = restored ?: init.invoke()
        val newEntry = SaveableEntry(saverToUse, registry, key, initial, inputs)
        composerImpl.updateRememberedValue(newEntry)
        remembered = newEntry
    }
    val entry = remembered as SaveableEntry
    // the stored value is only reused while the inputs are unchanged
    if (Arrays.equals(inputs, entry.inputs)) {
        value = entry.value
    }
    // When the inputs differ, init runs again, but the new value is not stored in the entry here;
    // it only reaches the UpdateEffect below.
    if (value == null) {
        value = init.invoke()
    }
    // Each part is always evaluated, because the non-short-circuit or joins them. With changed
    // 0xD80, masking with 0x70 gives 0, and xor 0x30 gives 48, which exceeds 32, so the saver is
    // compared.
    val changedAny = (composerImpl.changed(entry)) or
        (((((changed and 0x70) xor 0x30) > 32) && composerImpl.changed(saverToUse)) || ((changed and 0x30) == 32)) or
        (composerImpl.changed(registry)) or
        (composerImpl.changedText(key)) or
        (composerImpl.changed(value)) or
        (composerImpl.changed(inputs))
    var effect = composerImpl.rememberedValue()
    val result: Any?
    if (!changedAny && effect !== empty) {
        result = value
    } else {
        result = value
        val update = UpdateEffect(entry, saverToUse, registry, key, result, inputs, 1)
        composerImpl.updateRememberedValue(update)
        effect = update
    }
    Effects.sideEffect(effect as NullaryFunction, composerImpl)
    return result
}

/**
 * Remembers a [StateHolder] and attaches the current state registry to it.
 */
fun rememberSaveableState(composer: ComposerApi): StateHolder {
    val composerImpl = composer as DefaultComposer
    // This group must stay paired with the endGroup call below.
    composerImpl.startGroup(1967008021)
    val inputs = arrayOfNulls<Any>(0)
    var factory = composerImpl.rememberedValue()
    // The factory is created once and remembered, so later compositions pass the same init.
    if (factory === Markers.EMPTY) {
        factory = FactoryLambda(24)
        composerImpl.updateRememberedValue(factory)
    }
    val init = factory as NullaryFunction
    // With no inputs the holder lasts as long as this slot, while the registry is re-read and
    // assigned on each call.
    val holder = rememberSaveableWithSaver(inputs, StateHolder.saver, init, composerImpl, 384) as StateHolder
    holder.registry = composerImpl.consume(RegistryLocals.localRegistry) as StateRegistry?
    composerImpl.endGroup(false)
    return holder
}
