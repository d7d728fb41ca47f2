/*
 * Turns a flat list of subclass items into RecyclerView rows, with an optional fixed header row at
 * position 0 and section header rows placed before chosen items. Subclasses supply item count,
 * ids, view types, holders and sections through the abstract my-methods. The adapter keeps the
 * sections in a SparseArray keyed by adapter row, and converts between adapter rows and item
 * indexes by counting the sections before a row. Sections are rebuilt whenever the header changes
 * or notifySectionsAndDataSetHaveChanged is called.
 */
package com.obdezo.gc1112.free.core.views;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * T is the subclass's own holder type, cast from the generic holder before bindMyViewHolder; E is
 * the element type of the public items list, which this class stores but never reads.
 */
public abstract class SectionedRecyclerAdapter<T extends RecyclerView.ViewHolder, E>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types are 0 for section rows and 1 for the header row; subclass types are shifted up by
     * one in getItemViewType, so the default ITEM_TYPE reaches createMyViewHolder as 3.
     */
    private static final int HEADER_TYPE = 1;
    public Context context;
    public List<E> items;
    private RecyclerView.ViewHolder header;
    /**
     * Is 1 when a header holder is set, else 0; it is added to adapter rows and passed to
     * getMySections so that section first positions count the header row.
     */
    private int headerOffset;

    private static final int SECTION_TYPE = 0;
    private static final int ITEM_TYPE = 2;

    private boolean hasItems = true;

    /**
     * Keyed by each section's adapter row (sectionedPosition), so a lookup by row tells whether
     * that row is a section header.
     */
    private SparseArray<Section> sections = new SparseArray<>();

    /**
     * Sorts by firstPosition ascending using explicit comparisons rather than subtraction, so
     * extreme int values cannot overflow.
     */
    private final Comparator<Section> sectionComparator = new Comparator<Section>() {
        public int compare(final Section o1, final Section o2) {
            return o1.firstPosition == o2.firstPosition ? 0 : o1.firstPosition < o2.firstPosition ? -1 : 1;
        }
    };

    public SectionedRecyclerAdapter(Context context, List<E> items, RecyclerView.ViewHolder header) {
        this.context = context;
        this.items = items;
        this.header = header;

        if (this.header != null) {
            headerOffset++;
        }
        // Sections are built here so getItemCount and the row lookups are valid before the first
        // layout pass.
        setSections(getMySections(headerOffset));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        RecyclerView.ViewHolder holder;

        // The switch argument is the view type from getItemViewType, despite its name; the header
        // row always gets the single holder supplied by the caller.
        switch (position) {
            case SECTION_TYPE:
                holder = new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_section_header, parent, false));
                break;
            case HEADER_TYPE:
                holder = this.header;
                break;
            default:
                holder = createMyViewHolder(parent, position);
                break;
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case SECTION_TYPE:
                final SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                sectionViewHolder.setText(sections.get(position).title);
                break;
            case HEADER_TYPE:
                break;
            default:
                // The adapter row is converted to the subclass's item index before binding; with a
                // header and one section at row 1, row 2 binds item 0.
                bindMyViewHolder((T) holder, sectionedPositionToPosition(position));
                break;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0 && headerOffset > 0) {
            return HEADER_TYPE;
        } else if (isSectionHeaderPosition(position)) {
            return SECTION_TYPE;
        } else {
            // Subclass types get 1 added, so getMyItemViewType must return at least 1 to stay
            // clear of SECTION_TYPE (0) and HEADER_TYPE (1).
            return getMyItemViewType(sectionedPositionToPosition(position)) + 1;
        }

    }

    public int getMyItemViewType(int position) {
        return ITEM_TYPE;
    }

    @Override
    public final long getItemId(final int position) {
        // Section ids count down from Integer.MAX_VALUE by section index, so they stay apart from
        // item ids as long as subclass ids stay below that range.
        // The header row takes the id just above that range.
        if (position == 0 && headerOffset > 0) {
            return Integer.MAX_VALUE + 1L;
        }
        return isSectionHeaderPosition(position)
                ? Integer.MAX_VALUE - sections.indexOfKey(position)
                : getMyItemId(sectionedPositionToPosition(position));
    }

    @Override
    public final int getItemCount() {
        // Counts items, plus one row per section, plus the header row; 4 items, 2 sections and a
        // header give 7.
        return hasItems ? getMyItemCount() + sections.size() + headerOffset : 0;
    }

    public void setHeader(RecyclerView.ViewHolder header) {
        this.header = header;
        // Section rows depend on headerOffset, so they are rebuilt after the header changes.
        headerOffset = this.header == null ? 0 : 1;
        notifySectionsAndDataSetHaveChanged();
    }

    public void notifySectionsAndDataSetHaveChanged() {
        setSections(getMySections(headerOffset));
        notifyDataSetChanged();
    }

    /**
     * Sorts the given array in place by firstPosition, then puts each section at its firstPosition
     * plus the number of sections before it, since each earlier header adds a row. With a header,
     * first positions 1 and 4 become rows 1 and 5, which leaves items 0 to 2 at rows 2 to 4 and
     * item 3 at row 6. Sections that share a firstPosition get consecutive rows.
     */
    public void setSections(Section[] sections) {
        this.sections.clear();

        Arrays.sort(sections, sectionComparator);

        int offset = 0;
        for (Section section : sections) {
            section.sectionedPosition = section.firstPosition + offset;
            this.sections.append(section.sectionedPosition, section);
            ++offset;
        }

        notifyDataSetChanged();
    }

    /**
     * Maps an item index to its adapter row by counting the sections whose firstPosition is at or
     * before the index plus headerOffset; with the sections above, item 3 counts both and gives 3
     * + 2 + 1 = 6, and item 0 counts one and gives 2.
     */
    public int positionToSectionedPosition(int position) {
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).firstPosition > position + headerOffset) {
                break;
            }
            ++offset;
        }
        return position + offset + headerOffset;
    }

    /**
     * Reverses positionToSectionedPosition: section rows return -1, and other rows lose one per
     * section at or above them and then the header row, so row 6 gives 6 - 2 - 1 = 3.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return -1;
        }

        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset - headerOffset;
    }

    public boolean isSectionHeaderPosition(int position) {
        return sections.get(position) != null;
    }

    public abstract T createMyViewHolder(ViewGroup parent, int viewType);

    public abstract void bindMyViewHolder(T holder, int position);

    public abstract int getMyItemCount();

    public abstract long getMyItemId(int position);

    public abstract Section[] getMySections(int headerOffset);

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public SectionViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast requires the root view of list_section_header to be a TextView.
         */
        public void setText(CharSequence text) {
            ((TextView)itemView).setText(text);
        }
    }

    public static class Section {
        /**
         * firstPosition is the adapter row the section precedes, counting the header row but not
         * other section rows; sectionedPosition is the actual row, filled in by setSections.
         */
        int firstPosition;
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

}
