/*
 * Names three service kinds, plus an UNKNOWN constant that carries the @Default annotation.
 */
package se.landetor.app.model.settings

import se.lanvifen.target.data.di.Default

enum class ServiceType { VOICEMAIL, HIDDENNUMBER, PUBLICNUMBER, @Default UNKNOWN }
