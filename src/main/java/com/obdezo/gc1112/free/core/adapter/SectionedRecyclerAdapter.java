/*
 * Wraps a list of items in a RecyclerView adapter that mixes in section header rows and can add
 * one header row at the top and one footer row at the bottom. Subclasses supply the item count,
 * ids, view holders and an array of sections. setSections sorts the sections and maps each to the
 * adapter row it occupies, and the two conversion methods use that map to translate between
 * adapter rows and item indices. The final RecyclerView callbacks sort each row into header,
 * footer, section or item, and pass item rows to the subclass as item indices. If the subclass
 * reports no items, no rows are shown at all.
 */
package com.obdezo.gc1112.free.core.adapter;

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
 * Adapter that inserts section headers, plus an optional header and footer, around its items.
 */
public abstract class SectionedRecyclerAdapter<T extends RecyclerView.ViewHolder, E> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One section row: firstPosition is the item position it comes before, and sectionedPosition,
     * filled in by setSections, is the adapter row it takes up.
     */
    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;
        Object tag;
        int backgroundColor;
        int textColor;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
        
        /**
         * A color of 0 is treated as not set by bindMySectionViewholder, so it is never applied.
         */
        public Section(int firstPosition, CharSequence title, int backgroundColor, int textColor) {
            this(firstPosition, title);
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }

        public CharSequence getTitle() {
            return title;
        }
        
        public int getBackgroundColor() {
        	return backgroundColor;
        }
        
        public int getTextColor() {
        	return textColor;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }
    }

    /**
     * The setters cast itemView to TextView, so a section layout must inflate to a TextView.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        public SectionViewHolder(View itemView) {
            super(itemView);
        }

        public void setText(CharSequence text) {
            TextView headerView = (TextView) itemView;
            headerView.setText(text);
        }
        
        public void setBackgroundColor(int color) {
        	itemView.setBackgroundColor(color);
        }
        
        public void setTextColor(int color) {
        	TextView headerView = (TextView) itemView;
        	headerView.setTextColor(color);
        }

    }

    /**
     * Reserved view types; a getMyItemViewType result of 0 to 2 would be routed to the section,
     * header or footer branch instead of createMyViewHolder.
     */
    private static final int SECTION_TYPE = 0;
    private static final int HEADER_TYPE = 1;
    private static final int FOOTER_TYPE = 2;
    private static final int ITEM_TYPE = 3;

    private RecyclerView.ViewHolder header;
    private RecyclerView.ViewHolder footer;
    /**
     * Each is 0 or 1 and counts the extra rows before and after the items.
     */
    private int headerOffset;
    private int footerOffset;
    public Context context;
    public List<E> items;
    /**
     * Keyed by sectionedPosition, so checking whether a row is a section takes one lookup.
     */
    private SparseArray<Section> sections = new SparseArray<Section>();

    private final Comparator<Section> sectionComparator = new Comparator<Section>() {
        @Override
        public int compare(Section o1, Section o2) {
            return (o1.firstPosition == o2.firstPosition) ? 0 : ((o1.firstPosition < o2.firstPosition) ? -1 : 1);
        }
    };

    public SectionedRecyclerAdapter(Context context, List<E> items, RecyclerView.ViewHolder header) {
        this.context = context;
        this.items = items;
        this.header = header;
        if (this.header != null) {
            headerOffset++; // There adding header, we need to bake it into the equation
        }
        // getMySections runs before any subclass constructor body, so an implementation can rely
        // on context and items but not on fields the subclass assigns itself.
        setSections(getMySections(headerOffset));
    }
    
    public SectionedRecyclerAdapter(Context context, List<E> items, RecyclerView.ViewHolder header, RecyclerView.ViewHolder footer) {
        this.context = context;
        this.items = items;
        this.header = header;
        if (this.header != null) {
            headerOffset++; // There adding header, we need to bake it into the equation
        }
        this.footer = footer;
        if (this.footer != null) {
            footerOffset++;
        }
        setSections(getMySections(headerOffset));
    }

    protected E getItem(int i) {
        return items.get(i);
    }

    /**
     * position here is the item index, with section, header and footer rows already taken out.
     */
    public abstract void bindMyViewHolder(T holder, int position);
    
    // Adapters passing payloads should override this to bind partial updates.
    public void bindMyViewHolder(T holder, int position, List<Object> payloads) {
        bindMyViewHolder(holder, position);
    }

    @Override
    public final int getItemViewType(int position) {

        int viewType;

        // Header and footer are checked first, so row 0 and the last row are never taken for a
        // section or item.
        if(position == 0 && headerOffset > 0){
            viewType = HEADER_TYPE;
        } else {
            if (footer != null && position == getItemCount() - 1){
                viewType = FOOTER_TYPE;
            } else {
                viewType = isSectionHeaderPosition(position) ? SECTION_TYPE : getMyItemViewType(sectionedPositionToPosition(position));
            }
        }

        return viewType;
    }
    
    public boolean isSectionHeaderPosition(int position) {
        return sections.get(position) != null;
    }

    public int getMyItemViewType(int position) {
        return ITEM_TYPE;
    }

    public abstract Section[] getMySections(int headerOffset);
    
    public abstract long getMyItemId(int position);

    @Override
    public final long getItemId(int position) {
        // Sections get ids counting down from Integer.MAX_VALUE by their index, so the second
        // section gets 2147483646.
        return isSectionHeaderPosition(position) ? Integer.MAX_VALUE - sections.indexOfKey(position) : getMyItemId(sectionedPositionToPosition(position));
    }
    
    public abstract int getMyItemCount();
    
    @Override
    public final int getItemCount() {
        int size = getMyItemCount();
        // Example: 10 items, 3 sections, a header and a footer give 15 rows; 0 items give 0 rows,
        // which hides the header, footer and sections too.
        return size != 0 ? size + sections.size() + headerOffset + footerOffset : size;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case SECTION_TYPE:
                holder = createMySectionViewHolder(parent);
                break;
            case HEADER_TYPE:
                // The header and footer holders passed in are returned as they are, so each can
                // back only one row.
                holder = header;
                break;
            case FOOTER_TYPE:
                holder = footer;
                break;
            default:
                holder = createMyViewHolder(parent, viewType);
        }
        return holder;
    }
    
    public abstract T createMyViewHolder(ViewGroup parent, int viewType);

	 @SuppressWarnings("unchecked")
    @Override
	 public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            case SECTION_TYPE:
                bindMySectionViewholder(viewHolder, sections.get(position));
                break;
            case HEADER_TYPE:
                break;
            case FOOTER_TYPE:
                bindMyFooterViewHolder(viewHolder);
                break;
            default:
                bindMyViewHolder((T) viewHolder, sectionedPositionToPosition(position));
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        switch (viewHolder.getItemViewType()) {
            case SECTION_TYPE:
                bindMySectionViewholder(viewHolder, sections.get(position));
                break;
            case HEADER_TYPE:
                break;
            case FOOTER_TYPE:
                bindMyFooterViewHolder(viewHolder);
                break;
            default:
                // The payload variant is used only for a non-empty payload list; null or empty
                // means a full rebind.
                if (payloads != null && !payloads.isEmpty()) {
                    bindMyViewHolder((T) viewHolder, sectionedPositionToPosition(position), payloads);
                } else {
                    bindMyViewHolder((T) viewHolder, sectionedPositionToPosition(position));
                }
                break;
        }
    }
    
    public void bindMyFooterViewHolder(RecyclerView.ViewHolder holder) {
        // override me
    }
    
    public RecyclerView.ViewHolder createMySectionViewHolder(ViewGroup parent){
        return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_section_header, parent, false));
    }

    public void bindMySectionViewholder(RecyclerView.ViewHolder holder, Section section) {
    	SectionViewHolder sectionHolder = (SectionViewHolder) holder;
        sectionHolder.setText(section.title);
        
        // With 0 meaning not set, the view keeps whatever color it already has.
        if (section.backgroundColor != 0) {
        	sectionHolder.setBackgroundColor(section.backgroundColor);
        }
        if (section.textColor != 0) {
        	sectionHolder.setTextColor(section.textColor);
        }
    }

    public void setHeader(RecyclerView.ViewHolder header) {
        this.header = header;
        // Sections are rebuilt because getMySections takes the header offset as its argument.
        headerOffset = this.header == null ? 0 : 1;
        notifySectionsAndDataSetHaveChanged();
    }
    
    public void setFooter(RecyclerView.ViewHolder footer) {
        this.footer = footer;
        footerOffset = this.footer == null ? 0 : 1;
        notifySectionsAndDataSetHaveChanged();
    }
    
    public void notifySectionsAndDataSetHaveChanged(){
    	setSections(getMySections(headerOffset));
    	notifyDataSetChanged();
    }

    /**
     * Sorts the passed array in place. Sections with the same firstPosition are both kept, with
     * the later one placed one row further down. A null or empty array clears all sections.
     * Example: firstPositions 0 and 3 become rows 0 and 4.
     */
    protected void setSections(Section[] sections) {
        this.sections.clear();

        if (sections != null && sections.length > 0) {
            Arrays.sort(sections, sectionComparator);
            int sectionOffset = 0;
            for (Section section : sections) {
                section.sectionedPosition = section.firstPosition + sectionOffset;
                this.sections.append(section.sectionedPosition, section);
                ++sectionOffset;
            }
        }

        notifyDataSetChanged();
    }
    
    /**
     * Adds the number of sections whose firstPosition is at or before position, plus the header
     * offset; with sections at 0 and 3 and no header, item 3 maps to row 5.
     */
    public int positionToSectionedPosition(int position) {
        int offset = 0;
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i).firstPosition > position) {
                break;
            }
            ++offset;
        }
        return position + offset + headerOffset;
    }

    /**
     * Inverse mapping: with sections at rows 0 and 4 and no header, row 5 passes both sections,
     * giving 5 - 2 = 3, and row 1 gives 0. Section rows map to NO_POSITION.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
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

    public List<E> getItems() {
        return items;
    }

    /**
     * Only replaces the list; sections and the RecyclerView stay as they are until
     * notifySectionsAndDataSetHaveChanged is called.
     */
    public void setItems(List<E> items) {
		this.items = items;
	}
}
