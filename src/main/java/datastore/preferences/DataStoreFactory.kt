package datastore.preferences

object DataStoreFactory {

    /**
     * Creates a [DelegatingDataStore] for [Preferences].
     *
     * @param [corruptionHandler] The corruption handler for the store; a no-op handler is used
     *   when null.
     * @param [migrations] The migrations handed to the store's initializer.
     * @param [scope] The coroutine scope passed to the store.
     * @param [produceFile] Supplies the file that the preferences are stored in.
     */
    @JvmOverloads
    public fun createDataStore(
        corruptionHandler: jk.t0_2? = null,
        migrations: List<*>,
        scope: i40.h0_2,
        produceFile: a5.c_2
    ): DelegatingDataStore {
        // A null corruptionHandler falls back to l30.a_2(). All migrations are passed together in
        // one x4.g_2.
        val datastore = x4.l_2(
            z4.g_2(
                h50.n_2.a,
                PreferenceFileProducer(produceFile)
            ),
            listOf(x4.g_2(migrations, null)),
            corruptionHandler ?: l30.a_2(),
            scope
        )

        // The store is wrapped in two delegating layers.
        return DelegatingDataStore(
            DelegatingDataStore(
                datastore
            )
        )
    }
}
