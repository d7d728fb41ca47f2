package app.federated

/**
 * Hands the federated sign-in's component to the classes built from it.
 */
class FederatedBuilder(@JvmField val component: Any)
