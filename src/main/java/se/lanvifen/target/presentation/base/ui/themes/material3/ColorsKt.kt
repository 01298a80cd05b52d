/*
 * Declares the app's palette as top-level Compose Color constants, each built from a packed Long
 * value. The theme section holds a Primary scale from 900 down to 50 plus single Pink, Yellow,
 * Black and White colours, and the miscellaneous section holds Blue, Green, Yellow, Red and Gray
 * scales. The constants hold no state and are read by name. The theme composable in this package
 * takes its colour schemes from the token objects, not from these constants.
 */
package se.lanvifen.target.presentation.base.ui.themes.material3

import androidx.compose.ui.graphics.Color

//region Theme colors
val Primary900 = Color(4287562595)

val Primary800 = Color(4290052973)

val Primary700 = Color(4291494770)

val Primary600 = Color(4293001338)

val Primary500 = Color(4294180989)

val Primary400 = Color(4294130835)

val Primary300 = Color(4294206120)

val Primary200 = Color(4294283714)

val Primary100 = Color(4294491354)

val Primary50 = Color(4294764016)

/**
 * Pink is built from the same value as Primary600, so the two compare equal, but changing one
 * leaves the other as it is.
 */
val Pink = Color(4293001338)

/**
 * Yellow's value matches none of the Yellow50 to Yellow900 entries, so it is a separate colour and
 * not part of that scale.
 */
val Yellow = Color(4294962432)

val Black = Color(4280427042)

val White = Color(4294967295)
//endregion

//region Miscellaneous colors

val Blue900 = Color(4278206620)

val Blue800 = Color(4278214331)

val Blue700 = Color(4278349517)

val Blue600 = Color(4278485216)

val Blue500 = Color(4278423278)

val Blue400 = Color(4281835249)

val Blue300 = Color(4284329970)

val Blue200 = Color(4287415798)

val Blue100 = Color(4290370553)

val Blue50 = Color(4293063164)

val Green900 = Color(4278213907)

val Green800 = Color(4278221863)

val Green700 = Color(4279471410)

val Green600 = Color(4280459069)

val Green500 = Color(4281118278)

val Green400 = Color(4283546210)

val Green300 = Color(4285711998)

val Green200 = Color(4288468643)

val Green100 = Color(4291028679)

val Green50 = Color(4293326312)

val Yellow900 = Color(4290521600)

val Yellow800 = Color(4292098304)

val Yellow700 = Color(4293017604)

val Yellow600 = Color(4293871370)

val Yellow500 = Color(4294593807)

val Yellow400 = Color(4294666295)

val Yellow300 = Color(4294739036)

val Yellow200 = Color(4294813578)

val Yellow100 = Color(4294887864)

val Yellow50 = Color(4294699238)

val Red900 = Color(4290576396)

val Red800 = Color(4291497755)

val Red700 = Color(4292352802)

val Red600 = Color(4293535784)

val Red500 = Color(4294521896)

val Red400 = Color(4294199622)

val Red300 = Color(4293553259)

val Red200 = Color(4294153877)

val Red100 = Color(4294953935)

val Red50 = Color(4294961901)

/**
 * Each shade is an independent constant, so editing one Gray step changes no other step and no
 * colour in the other scales.
 */
val Gray900 = Color(4280756007)

val Gray800 = Color(4282927176)

val Gray700 = Color(4285032552)

val Gray600 = Color(4286348412)

val Gray500 = Color(4289111718)

val Gray400 = Color(4291085508)

val Gray300 = Color(4292598747)

val Gray200 = Color(4294046193)

val Gray100 = Color(4294440951)

val Gray50 = Color(4294704123)
//endregion
