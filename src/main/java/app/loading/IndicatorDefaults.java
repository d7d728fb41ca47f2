package app.loading;

/**
 * Default constants and factory for the collapsing indicator.
 */
public final class IndicatorDefaults {
    public static final float DefaultSize = 64;

    public static final float DefaultLargeSize = 120;

    /**
     * Creates the collapsing behavior from a remembered state, a spring spec,
     * a decay spec and the AlwaysTrueLambdaAlt predicate.
     */
    public static CollapsingBehavior createIndicatorState(b1.l_2 composer) {
        // The start marker must be balanced by composer.J() below before returning, or the
        // composition groups go out of step.
        composer.w(1084487210);
        ProgressState collapsingState = CollapsingLayoutKt.rememberCollapsingState(composer);
        CollapsingBehavior state = new CollapsingBehavior(
                collapsingState,
                d0.m_2.c(400.0F, null, 5),
                c0.p1_2.a(composer),
                AlwaysTrueLambdaAlt.INSTANCE
        );
        composer.J();
        return state;
    }

    /**
     * Interpolates a packed size between 36 x 36 and 28 x 28 by the fraction {@code t}.
     */
    public static long interpolateSize(float t) {
        // The width and height of each end are the same, so only the two packed components are
        // interpolated separately; at t = 0.5 both come out as 32 x 32.
        float startSize = 36;
        long start = i3.h_2.b(startSize, startSize);
        float endSize = 28;
        long end = i3.h_2.b(endSize, endSize);
        return i3.h_2.b(i2.t_2.b(i3.j_2.b(start), i3.j_2.b(end), t), i2.t_2.b(i3.j_2.a(start), i3.j_2.a(end), t));
    }
}
