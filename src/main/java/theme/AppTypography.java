/*
 * Supplies named text styles as TextStyleToken objects. Each getter builds a new token per call
 * from a weight and two values named fontSize and lineHeight, mostly passed through c_2.q. Button
 * and display styles pass the FontFamilies family in the fourth slot, while body, caption, label
 * and title styles pass FontRequest.DEFAULT there. Display and title styles pass
 * TextDecorations.DEFAULT with the final int 10354649, and the rest pass 0 with 16646105. Every
 * getter reads FontFamilies.fontFamily, so the first call of any getter initializes FontFamilies.
 */
package theme;

import com.bumptech.glide.c_2;

import fonts.FontFamilyHolder;
import fonts.FontRequest;
import fonts.FontWeightTokens;

import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.TypographyKeyTokens;

import style.TextDecorations;

import text.TextStyleToken;

public final class AppTypography implements TypographyKeyTokens {
    /**
     * This is a shared instance of a class with no fields, and each getter returns a newly built
     * token.
     */
    public static final AppTypography INSTANCE = new AppTypography();

    /**
     * Regular weight with 16 and 23; BodyBold1 and Display5 use the same numbers but differ in
     * weight, family or decoration.
     */
    @Override
    public final TextStyleToken getBody1() {
        FontWeightTokens weight = FontWeightTokens.REGULAR;
        long fontSize = c_2.q(16);
        long lineHeight = c_2.q(23);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * Regular at 14 over 20, the same numbers as BodyBold2, Label2 and Title4.
     */
    @Override
    public final TextStyleToken getBody2() {
        FontWeightTokens weight = FontWeightTokens.REGULAR;
        long fontSize = c_2.q(14);
        long lineHeight = c_2.q(20);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * Medium-weight counterpart of Body1, keeping its 16 and 23 and the default font request.
     */
    @Override
    public final TextStyleToken getBodyBold1() {
        FontWeightTokens weight = FontWeightTokens.MEDIUM;
        long fontSize = c_2.q(16);
        long lineHeight = c_2.q(23);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * Medium-weight counterpart of Body2, at 14 over 20.
     */
    @Override
    public final TextStyleToken getBodyBold2() {
        FontWeightTokens weight = FontWeightTokens.MEDIUM;
        long fontSize = c_2.q(14);
        long lineHeight = c_2.q(20);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * Medium at 16 with a line height of 25, taller than BodyBold1's 23.
     */
    @Override
    public final TextStyleToken getBodyLink1() {
        FontWeightTokens weight = FontWeightTokens.MEDIUM;
        long fontSize = c_2.q(16);
        long lineHeight = c_2.q(25);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * Medium at 14 with a line height of 25, the largest line height among the 14-size styles
     * here.
     */
    @Override
    public final TextStyleToken getBodyLink2() {
        FontWeightTokens weight = FontWeightTokens.MEDIUM;
        long fontSize = c_2.q(14);
        long lineHeight = c_2.q(25);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * Each button style sets its line height 2 above its size (18/20, 16/18, 14/16) and passes the
     * custom family, all bold.
     */
    @Override
    public final TextStyleToken getButtonL() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(18);
        long lineHeight = c_2.q(20);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, family, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * The ButtonL pattern one step down, at 16 over 18.
     */
    @Override
    public final TextStyleToken getButtonM() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(16);
        long lineHeight = c_2.q(18);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, family, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * Smallest button at 14 over 16, still passing the custom family.
     */
    @Override
    public final TextStyleToken getButtonS() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(14);
        long lineHeight = c_2.q(16);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, family, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * The smallest size here, regular at 12 over 16, with the default font request.
     */
    @Override
    public final TextStyleToken getCaption() {
        FontWeightTokens weight = FontWeightTokens.REGULAR;
        long fontSize = c_2.q(12);
        long lineHeight = c_2.q(16);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * Display sizes step 32, 24, 20, 18, 16 with line heights 42, 31, 26, 23, 23, all bold with
     * the family and TextDecorations.DEFAULT.
     */
    @Override
    public final TextStyleToken getDisplay1() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(32);
        long lineHeight = c_2.q(42);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, family, 0L, 0, lineHeight, TextDecorations.DEFAULT, 10354649);
    }

    /**
     * At 24 over 31; Title1 has the same size but a 34 line height and no custom family.
     */
    @Override
    public final TextStyleToken getDisplay2() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(24);
        long lineHeight = c_2.q(31);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, family, 0L, 0, lineHeight, TextDecorations.DEFAULT, 10354649);
    }

    /**
     * At 20 over 26, the only style with size 20 in this set.
     */
    @Override
    public final TextStyleToken getDisplay3() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(20);
        long lineHeight = c_2.q(26);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, family, 0L, 0, lineHeight, TextDecorations.DEFAULT, 10354649);
    }

    /**
     * At 18 over 23; ButtonL and Title2 share the 18 size with line heights 20 and 25.
     */
    @Override
    public final TextStyleToken getDisplay4() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(18);
        long lineHeight = c_2.q(23);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, family, 0L, 0, lineHeight, TextDecorations.DEFAULT, 10354649);
    }

    /**
     * Same 16 and 23 as Body1, but bold and with the family and decorations.
     */
    @Override
    public final TextStyleToken getDisplay5() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(16);
        long lineHeight = c_2.q(23);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, family, 0L, 0, lineHeight, TextDecorations.DEFAULT, 10354649);
    }

    /**
     * Medium at 16 with a line height of 22, one below BodyBold1.
     */
    @Override
    public final TextStyleToken getLabel1() {
        FontWeightTokens weight = FontWeightTokens.MEDIUM;
        long fontSize = c_2.q(16);
        long lineHeight = c_2.q(22);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * Produces a token equal in every argument to BodyBold2's: medium, 14 over 20, default font
     * request.
     */
    @Override
    public final TextStyleToken getLabel2() {
        FontWeightTokens weight = FontWeightTokens.MEDIUM;
        long fontSize = c_2.q(14);
        long lineHeight = c_2.q(20);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * This is the only style whose line height goes through c_2.p with the fractional 15.6 rather
     * than through c_2.q with a whole number.
     */
    @Override
    public final TextStyleToken getLabel3() {
        FontWeightTokens weight = FontWeightTokens.MEDIUM;
        long fontSize = c_2.q(12);
        long lineHeight = c_2.p(15.6);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, 0, 16646105);
    }

    /**
     * Title styles take the decoration and 10354649 like the display styles but pass
     * FontRequest.DEFAULT instead of the family; Title1 is 24 over 34.
     */
    @Override
    public final TextStyleToken getTitle1() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(24);
        long lineHeight = c_2.q(34);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, TextDecorations.DEFAULT, 10354649);
    }

    /**
     * Bold at 18 over 25.
     */
    @Override
    public final TextStyleToken getTitle2() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(18);
        long lineHeight = c_2.q(25);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, TextDecorations.DEFAULT, 10354649);
    }

    /**
     * Bold at 16 over 24.
     */
    @Override
    public final TextStyleToken getTitle3() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(16);
        long lineHeight = c_2.q(24);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, TextDecorations.DEFAULT, 10354649);
    }

    /**
     * At 14 over 20, the same numbers as Label2, but bold and with decorations.
     */
    @Override
    public final TextStyleToken getTitle4() {
        FontWeightTokens weight = FontWeightTokens.BOLD;
        long fontSize = c_2.q(14);
        long lineHeight = c_2.q(20);
        FontFamilyHolder family = FontFamilies.fontFamily;
        return new TextStyleToken(0L, fontSize, weight, FontRequest.DEFAULT, 0L, 0, lineHeight, TextDecorations.DEFAULT, 10354649);
    }


}
