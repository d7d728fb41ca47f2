/*
 * Returns the string that f_2.f gives for teamLabel, calling w with template on the receiver
 * before the lookup and V with $changed after it.
 */
package app.carousel;

import b1.p_2;
import ch.f_2;

public final class LabelUtils {
    public static String buildLabel(p_2 $this$buildLabel, int template,
                                    int teamLabel, p_2 $composer, boolean $changed) {
        $this$buildLabel.w(template);
        String stringResource = f_2.f($composer, teamLabel);
        $this$buildLabel.V($changed);
        return stringResource;
    }
}
