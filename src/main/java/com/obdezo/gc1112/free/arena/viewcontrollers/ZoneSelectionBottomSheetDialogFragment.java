/*
 * Shows a bottom sheet that lists zones as tappable rows and reports the chosen zone's name and id
 * to a listener. newInstance sorts a copy of the zones with ZoneComparator, keeps only zones with
 * a non-empty id and name, and stores ids and titles as two parallel string lists in the fragment
 * arguments. onViewCreated binds the container and reads those lists back. Each time the sheet
 * starts, onStart rebuilds one row per id and tags the row with that id. A tap passes the title
 * and tag to the listener and dismisses the sheet, and onStop tells the listener the sheet
 * stopped.
 */
package com.obdezo.gc1112.free.arena.viewcontrollers;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obdezo.gc1112.free.R;
import com.torreria.maps.Zone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ZoneComparator;
import unnamed.Logger;

public class ZoneSelectionBottomSheetDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.arena_zone_selection_choice_container)
    public LinearLayout choiceContainer;
    /**
     * Package-visible and never set in this class, so callers assign it; while it is null, taps
     * and stops are not reported.
     */
    ZoneSelectionListener listener;
    private List<String> zoneIds;
    private List<String> zoneTitles;

    public interface ZoneSelectionListener {
        void onZoneSelected(String zoneName, String zoneUUID);

        void onSheetStopped();
    }

    private LayoutInflater inflater;

    public static ZoneSelectionBottomSheetDialogFragment newInstance(List<Zone> zones) {
        // Sorts a copy so the caller's list keeps its order.
        List<Zone> zoneList = new ArrayList<>();
        zoneList.addAll(zones);
        Collections.sort(zoneList, new ZoneComparator());
        List<String> ids = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (Zone zone : zoneList) {
            String uuid = zone.getUUID();
            String name = zone.getName();
            // Both values are checked together so ids and titles stay the same length and
            // index-aligned; for example, three zones where the second has an empty name give two
            // entries in each list.
            if (uuid != null && !uuid.isEmpty() && name != null && !name.isEmpty()) {
                ids.add(uuid);
                titles.add(name);
            }
        }
        ZoneSelectionBottomSheetDialogFragment
                instance = new ZoneSelectionBottomSheetDialogFragment();
        Bundle args = new Bundle();
        // The casts hold because both lists were created as ArrayList above.
        args.putStringArrayList("zone_titles", (ArrayList<String>) titles);
        args.putStringArrayList("zone_ids", (ArrayList<String>) ids);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.arena_zone_selection_bottom_dialog,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // Without arguments the lists stay null, and onStart then logs a warning instead of
        // building rows.
        if (args != null) {
            zoneTitles = args.getStringArrayList("zone_titles");
            zoneIds = args.getStringArrayList("zone_ids");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (listener != null) {
            listener.onSheetStopped();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing first keeps rows from doubling when the sheet is stopped and started again.
        choiceContainer.removeAllViews();
        if (inflater == null) {
            inflater = android.view.LayoutInflater.from(getContext());
        }

        if (zoneIds != null &&
                zoneTitles != null &&
                zoneIds.size() > 0 &&
                zoneTitles.size() > 0) {
            // Loops over ids and reads titles at the same index, which relies on the two lists
            // having equal length as newInstance builds them.
            for (int i = 0; i < zoneIds.size(); i++) {
                String title = zoneTitles.get(i);
                String sectionId = zoneIds.get(i);
                View levelView = inflater.inflate(R.layout.arena_zone_selection_level_item,
                        choiceContainer, false);
                AppCompatTextView titleTv =
                        levelView.findViewById(R.id.arena_zone_selection_level_item_title);
                titleTv.setText(title);
                // The id travels on the view tag, and onZoneClicked reads it back from the clicked
                // view.
                levelView.setTag(sectionId);
                levelView.setOnClickListener(v -> onZoneClicked(title, v));
                choiceContainer.addView(levelView);
            }
        } else {
            Logger.w("[LevelSelectionBottomSheetDialog] could not load zones!");
        }
    }

    private void onZoneClicked(String levelTitle, View v) {
        String levelId = (String) v.getTag();
        if (listener != null) {
            listener.onZoneSelected(levelTitle, levelId);
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }
}
