/*
 * Lets the user pick one zone from a bottom sheet and reports the choice through
 * ZoneSelectionListener. newInstance sorts a copy of the zones with ZoneComparator, drops unusable
 * ones, and stores titles and ids as parallel string lists in the arguments. onViewCreated reads
 * the lists back, and onStart builds one tappable row per zone. A tap passes that row's title and
 * id to the listener and dismisses the sheet; onStop tells any listener that the sheet stopped.
 */
package com.obdezo.gc1112.free.arena.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obdezo.gc1112.free.R
import com.torreria.maps.Zone
import java.util.ArrayList
import java.util.Collections
import unnamed.Logger
import unnamed.ZoneComparator

class ZoneSelectionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var rootView: View? = null
    private var zoneTitles: List<String>? = null
    private var zoneIds: List<String>? = null
    private var zoneSelectionListener: ZoneSelectionListener? = null

    /**
     * The container is looked up through rootView on each access, so it only works between
     * onCreateView and onDestroyView.
     */
    private val zoneContainer: LinearLayout
        get() = rootView!!.findViewById(R.id.zoneSelectionContainer)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_bottom_sheet_with_items, container, false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    override fun onStart() {
        super.onStart()
        populateZones()
    }

    override fun onStop() {
        super.onStop()
        zoneSelectionListener?.onSheetStopped()
    }

    private fun populateZones() {
        // onStart can run more than once for the same view, so the old rows are cleared before
        // rebuilding.
        zoneContainer.removeAllViews()
        val ids = zoneIds
        val titles = zoneTitles
        if (ids != null && ids.isNotEmpty() && titles != null && titles.isNotEmpty()) {
            // Titles are indexed by the id positions. newInstance fills both lists together, so
            // they have the same length.
            for (i in ids.indices) {
                val zoneTitle = titles[i]
                val zoneId = ids[i]
                val view = layoutInflater.inflate(R.layout.view_bottom_sheet_item, zoneContainer, false)
                val titleView = view.findViewById<AppCompatTextView>(R.id.title)
                titleView.text = zoneTitle
                // The zone id is stored on the row's tag and read back from the clicked view.
                view.tag = zoneId
                view.setOnClickListener { v ->
                    val id = v.tag as String
                    zoneSelectionListener?.onZoneSelected(zoneTitle, id)
                    dismiss()
                }
                zoneContainer.addView(view)
            }
        } else {
            // With missing or empty lists the sheet stays empty, and only this log line appears.
            Logger.error("[LevelSelectionBottomSheetDialog] could not load zones!")
        }
    }

    fun setZoneSelectionListener(listener: ZoneSelectionListener) {
        zoneSelectionListener = listener
    }

    fun dismissSheet() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before onStart, so the lists are in place when populateZones reads them.
        val data = arguments
        if (data != null) {
            zoneTitles = data.getStringArrayList(ZONE_TITLES)
            zoneIds = data.getStringArrayList(ZONE_IDS)
        }
    }

    interface ZoneSelectionListener {
        fun onZoneSelected(zoneTitle: String, zoneId: String)

        fun onSheetStopped()
    }

    companion object {
        private const val ZONE_TITLES = "zone_titles"
        private const val ZONE_IDS = "zone_ids"

        fun newInstance(zoneList: List<Zone>): ZoneSelectionBottomSheetDialogFragment {
            // Sorting a copy leaves the caller's list in its original order.
            val zones = ArrayList<Zone>()
            zones.addAll(zoneList)
            Collections.sort(zones, ZoneComparator())
            val zoneTitles = ArrayList<String>()
            val zoneIds = ArrayList<String>()
            for (zone in zones) {
                val id = zone.uuid
                val name = zone.name
                // Zones with a null or empty uuid or an empty name are dropped. For example, of
                // the zones (uuid "a1", "North") and (uuid "", "South"), only "a1"/"North" is
                // kept.
                if (id != null && !id.isEmpty() && !name.isEmpty()) {
                    zoneIds.add(id)
                    zoneTitles.add(name)
                }
            }
            val fragment = ZoneSelectionBottomSheetDialogFragment()
            val args = Bundle()
            args.putStringArrayList(ZONE_TITLES, zoneTitles)
            args.putStringArrayList(ZONE_IDS, zoneIds)
            fragment.arguments = args
            return fragment
        }
    }
}
