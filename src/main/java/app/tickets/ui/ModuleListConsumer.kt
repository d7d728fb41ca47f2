/*
 * Rebuilds the pager's module strip each time a module list is observed. Each emission first
 * clears the container. Each module then becomes a ModuleBase view: some are built with the pager
 * and its launcher, some are dropped for host events or when the presenter flag is set, and the
 * rest are used as they are. Every built view gets the pager as its listener. When there is more
 * than one order, any order-selector click listeners are combined with the pager and the order
 * list into the WithOrderSelector slots.
 */
package app.tickets.ui

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.dranotix.tickets.event_tickets.InvoiceModule
import com.dranotix.tickets.event_tickets.ModuleBase
import com.dranotix.tickets.event_tickets.MoreTicketActionsModule
import com.dranotix.tickets.event_tickets.OrderData
import com.dranotix.tickets.event_tickets.SeatUpgradesModule
import com.dranotix.tickets.event_tickets.TicketsSDKModule
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView
import com.dranotix.tickets.util.CommonUtils

public class ModuleListConsumer(
    private val moduleContainer: LinearLayout,
    private val pagerView: TmxTicketsPagerView,
    private val orderDataList: ArrayList<OrderData>,
    ) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        val view=pagerView
        // The element type is not checked at runtime, so a list of the wrong element type fails
        // later, when a module is used.
        val moduleList=result as List<TicketsSDKModule>
        // Clearing first makes each emission replace the previous modules instead of adding to
        // them.
        moduleContainer.removeAllViews()
        for (module in moduleList) {
            var moduleBase:ModuleBase?=null
            if (module is MoreTicketActionsModule) {
                // More-actions and invoice modules are skipped for host events and SportsXR; the
                // seat upgrade module is always shown.
                if (!view.isHost&&!view.presenter.isSportsXR) {
                    // Kept on the pager view so that other code can reach the current more-actions
                    // module.
                    view.moreTicketActionsModule=module
                    moduleBase=module.build(view,view.transferLauncher)

                    // Because the comparison is with == true, a null flag leaves the first button
                    // enabled; the seat upgrade check below works the same way.
                    if (view.presenter.isMoreTicketActionsModuleDisabled==true) {
                        CommonUtils.setDisabled(moduleBase.firstButton)
                        
 }
                    
 }
                
 } else if (module is SeatUpgradesModule) {
                moduleBase=(module as SeatUpgradesModule).build()

                if (view.presenter.isSeatUpgradesModuleDisabled==true) {
                    CommonUtils.setDisabled(moduleBase.firstButton)
                    
 }
                
 } else if (module is InvoiceModule) {
                // Invoice modules are dropped under the same host and presenter-flag conditions as
                // more-actions modules.
                if (view.isHost||view.presenter.isSportsXR) {
                    moduleBase=null
 } else {
                    moduleBase=((module)as InvoiceModule).build(view,view.transferLauncher,view.presenter.eventSource)
 }
                
 } else {
                // Any other module must already be a ModuleBase; if it is not, the cast fails.
                moduleBase=module as ModuleBase
 }

            // A null value here means the module was skipped, so nothing is added for it.
            if (moduleBase != null) {
                moduleBase.apply {
                setListener(view)
 }
            
 // With zero or one order, the view is added with its plain listeners; with two orders, the else
 // branch runs.
 if(orderDataList.size<=1){
                moduleContainer.addView(moduleBase)
                
 } else{
                // Each of the three selector listeners is copied into its WithOrderSelector slot
                // only if it is present; absent ones leave that slot as it was.
                moduleBase.leftClickListenerForOrderSelector?.let {
                        moduleBase.leftClickListenerWithOrderSelector=LeftButtonConnectionLambda(view,orderDataList,it)
                         
 }
                
                moduleBase.middleClickListenerForOrderSelector?.let {
                        moduleBase.middleClickListenerWithOrderSelector=MiddleButtonConnectionLambda(view,orderDataList,it)
                         
 }
                
                moduleBase.rightClickListenerForOrderSelector?.let {
                        moduleBase.rightClickListenerWithOrderSelector=RightButtonConnectionLambda(view,orderDataList,it)
                         
 }
                moduleContainer.addView(moduleBase)
                
 }
            
 }
        
 }
        
    }
}
