/*
 * A map entry that is linked both into a tree and into a circular doubly linked list. The
 * no-argument constructor makes a list header, and the other constructor splices a new node in
 * between two existing neighbours. Equality and hashing follow the Map.Entry rules, so an instance
 * compares equal to any entry with the same key and value.
 */
package app.crypto;

import java.util.Map;

// Map entry that is both a tree node (parent, left, right, height) and a member of a doubly linked list (prev, next).
public final class LinkedNode implements Map.Entry {
    public final Object key;
    public Object value;
    public LinkedNode parent;
    public LinkedNode left;
    public LinkedNode right;
    public int height;
    public LinkedNode prev;
    public LinkedNode next;

    /**
     * This is a header node: with prev and next pointing at itself, it is a list with no other
     * nodes.
     */
    public LinkedNode() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }

    /**
     * A new node starts with height 1 and no children, and it becomes the link between prev and
     * next.
     */
    public LinkedNode(LinkedNode parent, Object key, LinkedNode prev, LinkedNode next) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.prev = prev;
        this.next = next;
        // Both neighbours must be updated, or a walk in one direction would skip the new node.
        next.prev = this;
        prev.next = this;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object key = this.key;
            if (key == null ? entry.getKey() == null : key.equals(entry.getKey())) {
                Object value = this.value;
                if (value == null ? entry.getValue() == null : value.equals(entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = this.key;
        // A null key or value counts as 0, so key hash 6 and value hash 3 give 6 ^ 3 = 5.
        int hashCode = key == null ? 0 : key.hashCode();
        Object value = this.value;
        return (value != null ? value.hashCode() : 0) ^ hashCode;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
