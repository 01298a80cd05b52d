/*
 * Checks whether particular apps are installed by passing fixed package names to
 * isClientInstalled.
 */
package se.lanvifen.target.data.util.extensions

import android.content.Context

/**
 * True if either the standard package or the alternative package checked by
 * isHuaweiBankIdAppInstalled is present.
 */
fun Context.isBankIdAppInstalled() =
    isClientInstalled("com.bankid.bus") || isHuaweiBankIdAppInstalled()

fun Context.isHuaweiBankIdAppInstalled() =
    isClientInstalled("com.bankid.bus.aga")

fun Context.isSwishAppInstalled() =
    isClientInstalled("se.bankgirot.swish")

fun Context.isSwishSandboxAppInstalled() =
    isClientInstalled("se.bankgirot.swish.sandbox")
