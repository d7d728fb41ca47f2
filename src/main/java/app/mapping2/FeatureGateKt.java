/*
 * Reports, inside a Compose composition, whether a feature flag is off. It reads a scope from the
 * LocalScope composition local, remembers the FlagHolder that the scope resolves, and returns the
 * negation of the holder's enabled field.
 */
package app.mapping2;

import b1.l_2;

import k60.a_2;

import app.di.LocalScope;

import state2.FlagHolder;

import kotlin.jvm.internal.Reflection;

public final class FeatureGateKt {
    public static boolean isDisabled(l_2 composer) {
        composer.w(1996138775);
        composer.w(414512006);
        Object current = composer.u(LocalScope.LocalScopeKey);
        a_2 scope = (a_2) current;
        composer.w(-505490445);
        composer.w(1618982084);
        // The remembered holder is resolved again only when the scope changes or nothing is stored
        // yet; otherwise the stored one is reused across recompositions.
        boolean changed = composer.K(null) | composer.K(scope) | composer.K(null);
        Object remembered = composer.x();
        if (changed || remembered == l_2.a_2.a) {
            remembered = scope.b(null, null, Reflection.getOrCreateKotlinClass(FlagHolder.class));
            composer.p(remembered);
        }
        // Four w calls open groups and four J calls close them, so group nesting stays balanced.
        composer.J();
        composer.J();
        composer.J();
        boolean disabled = !((FlagHolder) remembered).enabled;
        composer.J();
        return disabled;
    }
}
