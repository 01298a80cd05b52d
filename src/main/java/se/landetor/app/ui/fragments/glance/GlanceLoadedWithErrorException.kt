/*
 * Declares one shared RuntimeException instance whose message is fixed.
 */
package se.landetor.app.ui.fragments.glance

object GlanceLoadedWithErrorException : RuntimeException("msisdn loaded with error")
