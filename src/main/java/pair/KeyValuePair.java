package pair;

/**
 * One row of the ticket details page: its label and its value (text, price breakdown list, terms,
 * or a general-admission section). TicketDetailsBuilder builds the rows;
 * TmxTicketDetailsAdapter reads key and value.
 */
public final class KeyValuePair<K, V> {
    public final K key;
    public final V value;

    public KeyValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
