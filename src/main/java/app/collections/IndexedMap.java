/*
 * Adds a HashMap from key to node on top of OrderedMap, so lookups skip the list walk. putNew
 * appends at the tail only when the key is absent.
 */
package app.collections;

import java.util.HashMap;

public final class IndexedMap<K, V> extends OrderedMap<K, V> {
    public final HashMap<K, OrderedMap.Node<K, V>> index = new HashMap();

    @Override
    public final OrderedMap.Node<K, V> findEntry(K k) {
        return (OrderedMap.Node) this.index.get(k);
    }

    @Override
    public final V removeEntry(K k) {
        // The super call finds the node through the overridden findEntry, so the index entry must
        // still exist until after it returns.
        V v = super.removeEntry(k);
        this.index.remove(k);
        return v;
    }

    /**
     * Returns the existing value without replacing it, or null after appending; e.g. putNew(k, 1)
     * then putNew(k, 2) returns 1 and keeps 1.
     */
    public final V putNew(K k, V v) {
        OrderedMap.Node<K, V> findEntry = findEntry(k);
        if (findEntry != null) {
            return findEntry.value;
        }
        HashMap hashMap = this.index;
        OrderedMap.Node node = new OrderedMap.Node(k, v);
        this.size++;
        OrderedMap.Node node2 = this.tail;
        if (node2 == null) {
            this.head = node;
            this.tail = node;
        } else {
            node2.next = node;
            node.prev = node2;
            this.tail = node;
        }
        hashMap.put(k, node);
        return null;
    }
}
