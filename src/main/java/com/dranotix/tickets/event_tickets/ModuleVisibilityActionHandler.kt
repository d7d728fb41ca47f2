package com.dranotix.tickets.event_tickets

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.dranotix.tickets.event_tickets.ModuleVisibilityState.Idle
import com.dranotix.tickets.event_tickets.ModuleVisibilityState.InitScrollBounds
import com.dranotix.tickets.event_tickets.ModuleVisibilityState.RegisterViewAsAlreadyViewed
import com.dranotix.tickets.event_tickets.ModuleVisibilityState.ReportModulesShown
import com.dranotix.tickets.event_tickets.ModuleVisibilityState.ReportSpecificModuleViewed
import java.util.HashSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The ModuleVisibilityActionHandler class handles the visibility of modules.
 * It provides a flow of ModuleVisibilityState based on the visibility of the modules in the LinearLayout.
 */
internal class ModuleVisibilityActionHandler {

    /**
     * Invokes the handler to process module visibility changes.
     *
     * @param map The set of views already registered as viewed.
     * @param scrollView The scroll view container.
     * @param modulesContainer The LinearLayout holding the modules.
     * @return A Flow object that emits states based on which modules are visible in the layout.
     */
    operator fun invoke(
            map: HashSet<View>,
            scrollView: ScrollView,
            modulesContainer: LinearLayout
    ): Flow<ModuleVisibilityState> {
        // The size of the viewed set acts as a cursor into the container's children; once every
        // child is registered, only Idle is emitted.
        return flow {
            if (map.size < modulesContainer.childCount) {
                val scrollBounds = Rect()
                // The empty Rect is emitted first so the collector can fill it before
                // getLocalVisibleRect reads it.
                emit(InitScrollBounds(scrollBounds))

                // Checks the child one past the cursor, which may be null near the end, hence the
                // safe call.
                val layoutChild = modulesContainer.getChildAt(map.size + 1)
                if (layoutChild?.getLocalVisibleRect(scrollBounds) == true) {
                    // The set is empty only on the first visible check, so modules-shown is
                    // reported once.
                    if (map.size == 0) {
                        emit(ReportModulesShown)
                    }

                    emit(ReportSpecificModuleViewed(map.size + 1))
                    // Registers the child at the cursor, not the one checked, so the set grows by
                    // one per call.
                    val viewedChild: View = modulesContainer.getChildAt(map.size)
                    emit(RegisterViewAsAlreadyViewed(viewedChild))
                }

                // When the scroll view cannot scroll further down, the last module is reported and
                // registered even if never checked.
                if (!scrollView.canScrollVertically(1)) {
                    emit(ReportSpecificModuleViewed(modulesContainer.childCount))
                    val lastChild = modulesContainer.getChildAt(
                            modulesContainer.childCount - 1
                    )
                    if (lastChild != null) {
                        emit(RegisterViewAsAlreadyViewed(lastChild))
                    }
                }
            } else {
                emit(Idle)
            }
        }
    }
}
