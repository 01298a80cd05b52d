/*
 * Builds one shared FontFamilyHolder at class load from three font resources, which AppTypography
 * reads in every getter.
 */
package theme;

import collections.ListHelper;

import fonts.FontFamilyHolder;
import fonts.FontResource;
import fonts.FontWeightTokens;

import helpers.ExceptionMapper;

import se.landetor.android.R;

public abstract class FontFamilies {
    public static final FontFamilyHolder fontFamily;

    static {
        // List order is bold, medium, regular, each pairing an R.font resource with its weight
        // through ExceptionMapper.createFont.
        fontFamily = new FontFamilyHolder(ListHelper.asList(new FontResource[]{
                ExceptionMapper.createFont(R.font.landetor_sans_bold, FontWeightTokens.BOLD), ExceptionMapper.createFont(R.font.landetor_sans_medium, FontWeightTokens.MEDIUM), ExceptionMapper.createFont(R.font.landetor_sans_regular, FontWeightTokens.REGULAR)}));
    }
}
