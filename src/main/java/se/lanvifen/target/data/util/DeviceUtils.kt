/*
 * Device label "MANUFACTURER MODEL (DEVICE)" built from Build once, read from Java as
 * DeviceUtils.getDeviceName().
 */
@file:JvmName("DeviceUtils")

package se.lanvifen.target.data.util

import android.os.Build

val deviceName = "${Build.MANUFACTURER} ${Build.MODEL} (${Build.DEVICE})"
