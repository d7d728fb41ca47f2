/*
 * Two helpers: one hands two group keys, outer then inner, to a composer before reading a local;
 * the other null-checks two arguments and returns a class's KClass.
 */
package app.roster

import b1.l_2
import b1.w3_2
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass

/**
 * Opens two replaceable groups on [composer] and reads [local] inside them.
 */
fun <T> composeLocal(composer: l_2, outerGroupKey: Int, innerGroupKey: Int, local: w3_2<T>): T {
    composer.w(outerGroupKey)
    composer.w(innerGroupKey)
    return composer.u(local)
}

@PublishedApi
internal fun kotlinClassOf(
    scope: k60.a_2?, scopeName: String, parameters: h60.a_2?, parametersName: String, klass: Class<out Any>
): KClass<out Any> {
    // Each check throws, naming the argument, when its value is null, so the class is converted
    // only after both pass.
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(parameters, parametersName)
    return klass.kotlin
}
