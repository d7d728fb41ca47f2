/*
 * Presents the keys of a NavigableMap as a NavigableSet tied to a MapBasedMultimap owner. Queries
 * delegate to the map's key methods. Every view, whether head, tail, sub or descending, wraps the
 * matching map view in a new instance with the same owner, so the views read from and write
 * through the same map. The casts assume backingMap holds a NavigableMap.
 */
package app.ads2;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class SubNavigableSet extends SortedKeySet implements NavigableSet
{
    public final MapBasedMultimap owner;

    public SubNavigableSet(MapBasedMultimap owner, NavigableMap map)
    {
        super(owner, map);
        this.owner = owner;
    }

    /**
     * The one-argument forms keep the SortedSet bounds. With keys {1,3,5}, headSet(3) gives {1}
     * because the bound is excluded, subSet(1,5) gives {1,3}, and tailSet(3) gives {3,5} because
     * the bound is included.
     */
    @Override
    public final SortedSet headSet(Object obj)
    {
        return headSet(obj, false);
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj1)
    {
        return subSet(obj, true, obj1, false);
    }

    @Override
    public final SortedSet tailSet(Object obj)
    {
        return tailSet(obj, true);
    }

    /**
     * The result is the backing map itself and not a copy.
     */
    @Override
    public final SortedMap sortedMap()
    {
        return (NavigableMap) ((SortedMap) (this.backingMap));
    }

    /**
     * Each query returns a key or null. With keys {1,3,5}: ceiling(4) is 5, floor(4) is 3,
     * higher(5) is null, and lower(1) is null.
     */
    @Override
    public final Object ceiling(Object obj)
    {
        return ((NavigableMap) ((SortedMap) (this.backingMap))).ceilingKey(obj);
    }

    @Override
    public final Iterator descendingIterator()
    {
        return ((KeySet) descendingSet()).iterator();
    }

    /**
     * The descending view shares the same map, so a removal through it also removes the key here.
     */
    @Override
    public final NavigableSet descendingSet()
    {
        NavigableMap descending = ((NavigableMap) ((SortedMap) (this.backingMap))).descendingMap();
        return new SubNavigableSet(this.owner, descending);
    }

    @Override
    public final Object floor(Object obj)
    {
        return ((NavigableMap) ((SortedMap) (this.backingMap))).floorKey(obj);
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean flag)
    {
        NavigableMap headMap = ((NavigableMap) ((SortedMap) (this.backingMap))).headMap(obj, flag);
        return new  SubNavigableSet(this.owner, headMap);
    }

    @Override
    public final Object higher(Object obj)
    {
        return ((NavigableMap) ((SortedMap) (this.backingMap))).higherKey(obj);
    }

    @Override
    public final Object lower(Object obj)
    {
        return ((NavigableMap) ((SortedMap) (this.backingMap))).lowerKey(obj);
    }

    /**
     * The removal goes through the iterator rather than the map, so the iterator's own remove
     * logic runs. An empty set returns null and changes nothing.
     */
    @Override
    public final Object pollFirst()
    {
        KeyIterator keyIterator = (KeyIterator) iterator();

        Object obj = null;
        if (keyIterator.hasNext())
        {
            obj = keyIterator.next();
            keyIterator.remove();
        }
        return obj;
    }

    /**
     * This takes the first key of the descending view, which is the last key here, and removes it
     * through that view's iterator. It returns null when the set is empty.
     */
    @Override
    public final Object pollLast()
    {
        Iterator iterator = descendingIterator();

        Object obj = null;
        if (iterator.hasNext())
        {
            obj = iterator.next();
            iterator.remove();
        }
        return obj;
    }

    /**
     * The two flags choose whether each bound is included, and the map's subMap rejects a lower
     * bound above the upper one.
     */
    @Override
    public final NavigableSet subSet(Object obj, boolean flag, Object obj1, boolean flag2)
    {
        NavigableMap subMap = ((NavigableMap) ((SortedMap) (this.backingMap))).subMap(obj, flag, obj1, flag2);
        return new  SubNavigableSet(this.owner, subMap);
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean flag)
    {
        NavigableMap tailMap = ((NavigableMap) ((SortedMap) (this.backingMap))).tailMap(obj, flag);
        return new  SubNavigableSet(this.owner, tailMap);
    }
}
