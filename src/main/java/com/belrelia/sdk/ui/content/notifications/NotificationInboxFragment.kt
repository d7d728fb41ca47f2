/*
 * Shows the signed-in user's inbox notifications in a pull-to-refresh list, with separate views
 * for loading, error and empty results. Each emission of the view model's notifications stream
 * decides which of these views is visible and, once loading has finished, pushes the data into the
 * adapter. A second observer reacts to the auth state: unknown sends the user to sign-in, false
 * closes the screen and true reloads the inbox. Swiping a row left asks the view model to delete
 * that notification, and tapping a row opens its details. Each row shows its send time relative to
 * now through formatTime.
 */
package com.belrelia.sdk.ui.content.notifications

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrelia.sdk.core.models.AXSInboxNotification
import com.belrelia.sdk.core.utils.secondsAgo
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.adapters.SimpleRecyclerViewAdapter
import com.belrelia.sdk.ui.base.utils.adapters.SimpleViewHolder
import com.belrelia.sdk.ui.base.utils.ext.getQuantityString
import com.belrelia.sdk.ui.base.utils.ext.getThemeColor
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.resetAdapter
import com.belrelia.sdk.ui.content.auth.AuthViewModel
import com.belrelia.sdk.ui.content.notifications.details.NotificationDetailsViewModel
import com.squareup.picasso.Picasso

class NotificationInboxFragment : BaseFragment() {

    /**
     * Lazily resolved, so the same view model instance backs the refresh gesture, the reload
     * button, both observers and the swipe handler.
     */
    private val model: NotificationInboxViewModel by lazy {
        getViewModel(NotificationInboxViewModel::class, null)
    }

    companion object {
        /**
         * The constants are in seconds because formatTime receives a count of seconds.
         */
        private const val MINUTE = 60
        private const val HOUR = MINUTE * 60
        private const val DAY = HOUR * 24

        /**
         * Picks the largest unit that fits and floors with integer division. For example, 59 gives
         * the recent text, 3599 gives 59 minutes and 7200 gives 2 hours. Returns null when either
         * argument is null, which leaves the date label empty.
         */
        private fun formatTime(time: Int?, context: Context?): String? {
            if (time == null || context == null) return null
            return when {
                time < MINUTE -> context.getString(R.string.axs_notifications_time_recently)
                time < HOUR -> context.getQuantityString(
                    R.plurals.axs_notifications_time_minutes_format,
                    time / MINUTE,
                    time / MINUTE
                )
                time < DAY -> context.getQuantityString(
                    R.plurals.axs_notifications_time_hours_format,
                    time / HOUR,
                    time / HOUR
                )
                else -> context.getQuantityString(
                    R.plurals.axs_notifications_time_days_format,
                    time / DAY,
                    time / DAY
                )
            }
        }
    }

    /**
     * Screen configuration is supplied when the fragment is constructed, through the base class's
     * configureFragment.
     */
    init {
        configureFragment {
            layout = R.layout.axs_notifications_fragment
            title = R.string.axs_notifications_title
            homeIcon = R.drawable.axs_ic_toolbar_close
            toolbarVisible = true
            botBarVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh only triggers a reload. The spinner is switched off later, by the
        // notifications observer, once isLoading is false.
        requireView()
            .findViewById<SwipeRefreshLayout>(R.id.axsNotificationsListRoot)
            .setOnRefreshListener {
                model.reload()
            }

        requireView()
            .findViewById<SwipeRefreshLayout>(R.id.axsNotificationsListRoot)
            .setColorSchemeColors(context!!.getThemeColor(R.attr.axsPrimaryLightColor))

        requireView()
            .findViewById<RecyclerView>(R.id.axsNotificationsList)
            .layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        requireView()
            .findViewById<RecyclerView>(R.id.axsNotificationsList)
            .addItemDecoration(
                DividerItemDecoration(
                    this.context,
                    DividerItemDecoration.VERTICAL
                )
            )

        // Starts empty and gets its rows from the notifications observer. Row IDs are derived from
        // the hash of each notification's id.
        val adapter = SimpleRecyclerViewAdapter(
            mutableListOf<AXSInboxNotification>(),
            idProvider = { it.id.hashCode().toLong() },
            viewHolderProvider = ::NotificationHolder
        )
        requireView().findViewById<RecyclerView>(R.id.axsNotificationsList).adapter = adapter

        requireView()
            .findViewById<Button>(R.id.axsLoadableScreenReloadBtn)
            .setOnClickListener { model.reload() }

        // The visible state follows from isLoading and data. Loading with no data shows the
        // progress bar. Not loading with no data shows the error group and its reload button. Any
        // data shows the list root, so during a refresh the old rows stay on screen.
        model.notifications.observe(this) { list ->
            requireView()
                .findViewById<ProgressBar>(R.id.axsLoadableScreenProgress)
                .makeVisibleOrGone(list.isLoading && list.data == null)

            requireView()
                .findViewById<Group>(R.id.axsLoadableScreenErrorGroup)
                .makeVisibleOrGone(!list.isLoading && list.data == null)

            requireView()
                .findViewById<SwipeRefreshLayout>(R.id.axsNotificationsListRoot)
                .makeVisibleOrGone(list.data != null)

            if (!list.isLoading) requireView()
                .findViewById<SwipeRefreshLayout>(R.id.axsNotificationsListRoot).isRefreshing =
                false
            // Rows and the empty placeholder are updated only after loading completes. With an
            // empty result, the placeholder replaces the list and the list also goes through
            // resetAdapter.
            if (!list.isLoading && list.data != null) {
                requireView()
                    .findViewById<LinearLayout>(R.id.axsNotificationsListNoNotificationsGroup)
                    .makeVisibleOrGone(list.data!!.isEmpty())
                requireView()
                    .findViewById<RecyclerView>(R.id.axsNotificationsList)
                    .makeVisibleOrGone(list.data!!.isNotEmpty())
                adapter.setData(list.data!!)
                adapter.notifyDataSetChanged()
                if (list.data!!.isEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.axsNotificationsList).resetAdapter()
                }
            }
        }

        // authState has three values, and each one leads to a different navigation step.
        model.authState.observe(this) { value ->
            when (value) {
                null -> {
                    // The sign-in screen's view model receives SignIn mode together with this
                    // model's authState.
                    getNavController().navigate(
                        R.id.action_axs_notifications_to_auth,
                        AuthViewModel(AuthViewModel.Mode.SignIn, model.authState)
                    )
                }
                false -> {
                    navigateUp()
                }
                true -> {
                    model.reload()
                }
            }
        }

        // Swiping an item to the left deletes the notification
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            // Drag directions are zero and this returns false, so rows cannot be reordered; only
            // the left swipe is active.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            // The cast holds because the adapter creates every row through NotificationHolder. A
            // holder with no itemData is ignored.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                when (direction) {
                    ItemTouchHelper.LEFT ->
                        (viewHolder as NotificationHolder).itemData?.let {
                            model.deleteNotification(it)
                        }
                }
            }
        }).attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.axsNotificationsList))
    }

    /**
     * It is an inner class so that it can reach the fragment's navigation controller.
     */
    inner class NotificationHolder(parent: ViewGroup)
        : SimpleViewHolder<AXSInboxNotification>(R.layout.axs_notification_item, parent) {

        init {
            // The listener is attached once, when the holder is created, and reads itemData at
            // click time, so it always opens the row's current notification after rebinding.
            itemView.setOnClickListener {
                itemData?.let {
                    getNavController().navigate(
                        R.id.action_axs_notifications_to_notification_details,
                        NotificationDetailsViewModel(it)
                    )
                }
            }
        }

        override fun bind(item: AXSInboxNotification) {
            // The base bind runs before the views are filled.
            super.bind(item)

            // Unread notifications put the row in the activated state, so the layout's
            // state-dependent drawables can mark them.
            itemView.isActivated = !item.isRead
            containerView.findViewById<TextView>(R.id.axsListItemNotificationTitle).text = item.title
            containerView.findViewById<TextView>(R.id.axsListItemNotificationDate).text =
                formatTime(item.sentAt.date?.secondsAgo(), context)

            // The image is visible whenever a URL exists, but it is loaded only when the URL is
            // non-empty, because Picasso rejects an empty path.
            containerView.findViewById<ImageView>(R.id.axsListItemNotificationImage)
                .makeVisibleOrGone(item.imageUrl != null)
            if (item.imageUrl?.isNotEmpty() == true) {
                Picasso.get().load(item.imageUrl)
                    .into(containerView.findViewById<ImageView>(R.id.axsListItemNotificationImage))
            }
        }
    }
}
