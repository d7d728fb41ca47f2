package datastore.preferences

import java.util.concurrent.atomic.AtomicBoolean
import l40.i_2
import x4.k_2

// Delegates all calls to another store, and flags the preferences returned by the transform
// of each update as changed.
class DelegatingDataStore(
    val delegate: k_2<Preferences>
) : k_2<Preferences> {

    override val data: i_2<Preferences> get() = delegate.data

    override suspend fun a(transform: suspend (t: Preferences) -> Preferences): Preferences {
        return delegate.a { preferences ->
            val updated = transform.invoke(preferences)
            (updated as PreferenceEditor).flags.changed.set(true)
            updated
        }
    }
}
