/*
 * Holds four card colors as packed long values and compares them by value. copy builds a new set
 * in which each argument equal to Color2.Unspecified is replaced by this set's color, which is how
 * ButtonColorDefaults lays caller colors over cached defaults.
 */
package app.ui.interaction;

import graphics.Color2;
import hashing.HashHelper;
import kotlin.ULong;

public final class CardColors {
    public final long borderColor;
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;

    public CardColors(long containerColor, long contentColor, long borderColor, long disabledContainerColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledContainerColor = disabledContainerColor;
    }

    public final CardColors copy(long containerColor, long contentColor, long borderColor, long disabledContainerColor) {
        // Unspecified means "keep the current color", so copy can never set a color to
        // Unspecified.
        long unspecified = Color2.Unspecified;
        if (containerColor == unspecified) {
            containerColor = this.containerColor;
        }
        if (contentColor == unspecified) {
            contentColor = this.contentColor;
        }
        if (borderColor == unspecified) {
            borderColor = this.borderColor;
        }
        if (disabledContainerColor == unspecified) {
            disabledContainerColor = this.disabledContainerColor;
        }
        return new CardColors(containerColor, contentColor, borderColor, disabledContainerColor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof CardColors)) {
            return false;
        }
        CardColors cardColors = (CardColors) obj;
        int i = Color2.hashSeed;
        // Compares the raw bits of all four colors in field order, so equal sets also produce
        // equal hashCode results.
        return ULong.equals_impl0(this.containerColor, cardColors.containerColor) && ULong.equals_impl0(this.contentColor, cardColors.contentColor) && ULong.equals_impl0(this.borderColor, cardColors.borderColor) && ULong.equals_impl0(this.disabledContainerColor, cardColors.disabledContainerColor);
    }

    @Override
    public final int hashCode() {
        int i = Color2.hashSeed;
        // Starts from containerColor's hash times 31, folds the content and border colors in
        // through HashHelper.combine, then adds the disabled container's hash without another
        // multiplier.
        int hash = ULong.hashCode_impl(this.containerColor) * 31;
        hash = HashHelper.combine(this.contentColor, hash, 31);
        hash = HashHelper.combine(this.borderColor, hash, 31);
        return ULong.hashCode_impl(this.disabledContainerColor) + hash;
    }
}
