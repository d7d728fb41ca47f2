/*
 * Keeps immutable key/value nodes in a doubly linked list in insertion order, with lookup scanning
 * from head unless a subclass overrides findEntry. Before removeEntry unlinks a node it calls
 * onRemove on each listener in iterators, where iterator() registers every ForwardIterator it
 * creates, so live iterators step past the node. equals, hashCode and toString walk the list with
 * such iterators.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class OrderedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    /**
     * Weak keys let an iterator drop out once nothing else references it, so removeEntry notifies
     * only reachable ones.
     */
    public final WeakHashMap<Listener<K, V>, Boolean> iterators = new WeakHashMap();
    public int size = 0;
    public Node<K, V> tail;

    /**
     * Gets the node being removed while its prev and next links are still intact, since
     * removeEntry notifies before unlinking.
     */
    public static abstract class Listener<K, V> {
        public abstract void onRemove(Node<K, V> node);
    }

    /**
     * Walks from next to end inclusive; the subclass's stepForward and stepBack pick the
     * direction, so one body serves both orders.
     */
    public static abstract class BaseIterator<K, V> extends Listener<K, V> implements Iterator {
        public Node<K, V> end;
        public Node<K, V> next;

        public abstract Node<K, V> stepBack(Node<K, V> node);

        public abstract Node<K, V> stepForward(Node<K, V> node);

        public BaseIterator(Node<K, V> next, Node<K, V> end) {
            this.end = end;
            this.next = next;
        }

        @Override
        public final boolean hasNext() {
            return this.next != null;
        }

        @Override
        public final Object next() {
            Node<K, V> node = this.next;
            Node<K, V> node2 = this.end;
            // Iteration stops once the node equal to end is returned, so nodes appended after the
            // iterator was built are not visited.
            this.next = (node == node2 || node2 == null) ? null : stepForward(node);
            return node;
        }

        // Keeps the iterator valid when the entry it points at is removed.
        @Override
        public final void onRemove(Node<K, V> entry) {
            // When the removed node is both the next and the last node to return, nothing is left,
            // so both fields are cleared.
            if (this.end == entry && entry == this.next) {
                this.next = (Node) null;
                this.end = (Node) null;
            }
            // Moving end back keeps the stop on a node still in the list; e.g. forward over A,B,C
            // with next B and end C, removing C sets end to B.
            if (this.end == entry) {
                this.end = stepBack(this.end);
            }
            if (this.next == entry) {
                this.next = (this.next == this.end || this.end == null) ? (Node) null : stepForward(this.next);
            }
        }
    }

    public static final class ForwardIterator<K, V> extends BaseIterator<K, V> {
        @Override
        public final Node<K, V> stepBack(Node<K, V> entry) {
            return entry.prev;
        }

        @Override
        public final Node<K, V> stepForward(Node<K, V> entry) {
            return entry.next;
        }

        public ForwardIterator(Node<K, V> head, Node<K, V> tail) {
            super(head, tail);
        }
    }

    /**
     * setValue always throws. equals and hashCode call methods on key and value directly, so both
     * must be non-null there; the hash is key hash XOR value hash, as Map.Entry requires.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public final K key;
        public final V value;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final V setValue(V newValue) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            return getKey().equals(node.getKey()) && getValue().equals(node.getValue());
        }

        @Override
        public final int hashCode() {
            return getKey().hashCode() ^ getValue().hashCode();
        }

        @Override
        public final String toString() {
            return getKey() + "=" + getValue();
        }
    }

    /**
     * Mirrors the forward walk: starts at tail and follows prev links toward head.
     */
    public static final class ReverseIterator<K, V> extends BaseIterator<K, V> {
        @Override
        public final Node<K, V> stepBack(Node<K, V> entry) {
            return entry.next;
        }

        @Override
        public final Node<K, V> stepForward(Node<K, V> entry) {
            return entry.prev;
        }

        public ReverseIterator(Node<K, V> tail, Node<K, V> head) {
            super(tail, head);
        }
    }

    /**
     * started means nothing has been returned yet; the first next reads head at that moment, not
     * when the iterator was made.
     */
    public final class SnapshotIterator extends Listener<K, V> implements Iterator {
        public Node<K, V> cursor;
        public boolean started = true;

        @Override
        public final boolean hasNext() {
            if (this.started) {
                return OrderedMap.this.head != null;
            } else {
                Node entry = this.cursor;
                if (entry == null) {
                    return false;
                }
                if (entry.next != null) {
                    return true;
                }
                return false;
            }
        }

        @Override
        public final Object next() {
            if (this.started) {
                this.started = false;
                this.cursor = OrderedMap.this.head;
            } else {
                Node entry = this.cursor;
                this.cursor = entry != null ? entry.next : null;
            }
            return this.cursor;
        }

        @Override
        public final void onRemove(Node<K, V> entry) {
            // Backs onto the still-linked predecessor so the following next returns the removed
            // node's successor; removing the head leaves cursor null and resets started, so next
            // restarts at the new head.
            if (entry == this.cursor) {
                this.cursor = this.cursor.prev;
                this.started = this.cursor == null;
            }
        }
    }

    /**
     * Linear scan with equals on stored keys, returning the first match or null.
     */
    public Node<K, V> findEntry(K key) {
        for (Node entry = this.head; entry != null; entry = entry.next) {
            if (entry.key.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    public V removeEntry(K key) {
        Node<K, V> entry = findEntry(key);
        if (entry == null) {
            return null;
        }
        this.size--;
        // Listeners run before relinking so they can still follow the removed node's prev and
        // next.
        if (!this.iterators.isEmpty()) {
            for (Listener listener : this.iterators.keySet()) {
                listener.onRemove(entry);
            }
        }
        // When the node was head or tail, that end pointer moves to its neighbour, so removing the
        // only node leaves both null.
        if (entry.prev != null) {
            entry.prev.next = entry.next;
        } else {
            this.head = entry.next;
        }
        if (entry.next != null) {
            entry.next.prev = entry.prev;
        } else {
            this.tail = entry.prev;
        }
        entry.next = null;
        entry.prev = null;
        return entry.value;
    }

    /**
     * Equal only to an OrderedMap of the same size whose entries match pairwise in forward order,
     * so the same entries in another order are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof OrderedMap) {
            if (this.size != ((OrderedMap) other).size) {
                return false;
            }
            Iterator selfIt = iterator();
            Iterator otherIt = ((OrderedMap) other).iterator();
            while (selfIt.hasNext() && otherIt.hasNext()) {
                Map.Entry selfEntry = (Map.Entry) selfIt.next();
                Object thatEntry = otherIt.next();
                if (((selfEntry == null && thatEntry != null) || selfEntry != null) && (selfEntry == null || !selfEntry.equals(thatEntry))) {
                    return false;
                }
            }
            if (selfIt.hasNext() || otherIt.hasNext()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums entry hashes, so order is ignored; e.g. entry hashes 3 and 5 give 8 either way,
        // which still agrees with equals.
        int h = 0;
        Iterator it = iterator();
        while (it.hasNext()) {
            h += ((Map.Entry) it.next()).hashCode();
        }
        return h;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Each call adds a new iterator to iterators, so removals made while it is live adjust its
        // position.
        ForwardIterator<K, V> iterator = new ForwardIterator<>(this.head, this.tail);
        this.iterators.put(iterator, Boolean.valueOf(false));
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator i = iterator();
        while (i.hasNext()) {
            sb.append(((Map.Entry) i.next()).toString());
            if (i.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
