package app.auth3

/**
 * Hands a sign-in component to the auth classes built from it, which read it back from [target].
 */
class ComponentBuilder(@JvmField val target: Any)
