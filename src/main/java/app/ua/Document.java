/*
 * Immutable record of a pager position: an identifier, the current page id and index, the page
 * count and a completed flag. equals and hashCode use all five fields, comparing the strings
 * null-safely, so two instances built from the same values are equal. toString labels the record
 * "PagerData", the same name LayoutData uses for its field holding one.
 */
package app.ua;

import java.util.Objects;

public final class Document {
    public final String identifier;

    public final int pageIndex;
    public final String pageId;
    public final int count;
    public final boolean completed;

    /**
     * Parameters come in a different order from the fields: identifier, pageId, completed,
     * pageIndex, count. pageIndex and count are both int, so passing them swapped compiles without
     * error.
     */
    public Document(String identifier,
                    String pageId,
                    boolean completed,
                    int pageIndex, int count) {
        this.identifier = identifier;
        this.pageIndex = pageIndex;
        this.pageId = pageId;
        this.count = count;
        this.completed = completed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Document.class != o.getClass()) {
            return false;
        }
        Document that = (Document) o;
        // The primitive fields are compared first, and the possibly null strings go through
        // Objects.equals.
        return pageIndex == that.pageIndex
                && count == that.count
                && completed == that.completed
                && Objects.equals(identifier, that.identifier)
                && Objects.equals(pageId, that.pageId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier, pageIndex, pageId, count, completed);
    }

    @Override
    public String toString() {
        // pageId is printed without the quotes that surround identifier.
        return "PagerData{" +
                "identifier='" + identifier + '\'' +
                ", pageIndex=" + pageIndex +
                ", pageId=" + pageId +
                ", count=" + count +
                ", completed=" + completed +
                '}';
    }
}
