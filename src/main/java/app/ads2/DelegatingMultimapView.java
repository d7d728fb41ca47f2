/*
 * Multimap view over a supplied map whose value collections come from a CollectionFactory, while
 * the map and key views come from the base class's builders.
 */
package app.ads2;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class DelegatingMultimapView extends MapBackedMultimapBase {
    /**
     * Marked transient, so Java serialization skips the factory.
     */
    final transient CollectionFactory delegate;

    public DelegatingMultimapView(Map asMap, CollectionFactory factory) {
        super(asMap);
        this.delegate = factory;
    }

    @Override
    public final Collection valueCollection() {
        // Each call asks the factory again rather than keeping a collection here.
        return (Collection) this.delegate.create();
    }

    @Override
    public final Map asMap() {
        return createMapView();
    }

    @Override
    public final Set keyView() {
        return createKeyView();
    }
}
