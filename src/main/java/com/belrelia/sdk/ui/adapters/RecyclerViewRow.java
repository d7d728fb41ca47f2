package com.belrelia.sdk.ui.adapters;

import com.belrelia.sdk.ui.enums.RecyclerViewRowType;

/** A row of the SDK's lists: its kind, what it shows and whether the user picked it. */
public class RecyclerViewRow {
    private RecyclerViewRowType type = RecyclerViewRowType.ROW;
    private Object rowData;
    private boolean selected;

    public RecyclerViewRowType getType() {
        return type;
    }

    public void setType(RecyclerViewRowType type) {
        this.type = type;
    }

    public Object getRowData() {
        return rowData;
    }

    public void setRowData(Object rowData) {
        this.rowData = rowData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
