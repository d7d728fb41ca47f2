/*
 * Shows one place's details in a view driven by a BottomSheetBehavior, which it looks up from its
 * own layout params when it is attached to the window. showItem takes a PlaceDetailItem, usually
 * made with the nested Builder, binds its title, image, level and zone text, and expands the
 * sheet; a null item hides the sheet instead. The behavior and the disposable bag exist only
 * between attach and detach, so show and hide calls outside that span do not move the sheet. Menu
 * taps and dismissal are reported through PlaceDetailViewListener.
 */
package com.obdezo.gc1112.free.arena.map

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.arena.model.ArenaCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

class PlaceDetailView : FrameLayout {

    private val arenaDetailMenu by lazy { findViewById<TextView>(R.id.arena_detail_menu) }

    private var placeDetailViewListener: PlaceDetailViewListener? = null

    private lateinit var containerBehavior: BottomSheetBehavior<PlaceDetailView>

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = PressureLayoutHelper(this)

    private val arenaDetailBottomTitle by lazy { findViewById<TextView>(R.id.arena_detail_bottom_title) }

    private val arenaDetailBottomImage by lazy { findViewById<ImageView>(R.id.arena_detail_bottom_image) }

    private val arenaDetailBottomZoneSection by lazy { findViewById<TextView>(R.id.arena_detail_bottom_zone) }

    private var disposables: CompositeDisposable? = null
    /**
     * This is kept even when null, so the menu click handler reads whatever item is showing at the
     * time of the tap.
     */
    private var currentItem: PlaceDetailItem? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout(context)
    }

    private fun setCallbackAttached(attached: Boolean) {
        // The behavior is only set in onAttachedToWindow, so before the first attach there is
        // nothing to add the callback to.
        if (!::containerBehavior.isInitialized) {
            return
        }
        if (attached) {
            containerBehavior.addBottomSheetCallback(bottomSheetCallback)
        } else {
            containerBehavior.removeBottomSheetCallback(bottomSheetCallback)
        }
    }

    private fun inflateLayout(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_place_detail, this, true)
    }

    private fun notifyDismissed() {
        setCallbackAttached(false)
        placeDetailViewListener?.onDismissed()
    }

    private fun bindItem(item: PlaceDetailItem) {
        arenaDetailBottomTitle.text = item.title
        arenaDetailBottomImage.setImageResource(item.imageResId)
        // Level and zone share one text view on two lines, for example "Level 2\nEast Wing".
        arenaDetailBottomZoneSection.text = String.format("%s\n%s", item.levelName, item.zoneName)
        // TextUtils.isEmpty treats null as empty, so the menu shows only when extra has at least
        // one character.
        arenaDetailMenu.visibility = if (TextUtils.isEmpty(item.extra)) View.GONE else View.VISIBLE
    }

    private fun setHidden(hidden: Boolean) {
        // When disposables is null, before attach or after detach, the safe call skips its whole
        // argument and nothing happens. With no subscribeOn, the callable runs on the calling
        // thread during subscribe; observeOn only moves the completion signal to the main thread.
        disposables?.add(Completable.fromCallable {
            if (hidden) {
                containerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            } else {
                containerBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
            return@fromCallable true
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe())
    }

    fun hide() {
        setHidden(true)
    }

    fun showItem(item: PlaceDetailItem?) {
        // The item is stored before the null check, so after a hide the menu handler sees no item
        // and ignores taps.
        currentItem = item
        if (item == null) {
            hide()
            return
        }
        setCallbackAttached(true)
        bindItem(item)
        setHidden(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        // BottomSheetBehavior.from throws unless this view's layout params are CoordinatorLayout
        // params carrying a BottomSheetBehavior. The sheet starts hidden on every attach.
        containerBehavior = BottomSheetBehavior.from(this)
        containerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        // Any bag left from an earlier attach is disposed before a new one is made, so each attach
        // starts with an empty bag.
        disposeBag()
        disposables = CompositeDisposable()
        arenaDetailMenu.setOnClickListener { _ ->
            val item = currentItem
            val listener = placeDetailViewListener
            if (listener != null && item != null) {
                listener.onMenuClicked(item)
            }
        }
    }

    override fun onDetachedFromWindow() {
        disposeBag()
        super.onDetachedFromWindow()
    }

    fun setPlaceDetailViewListener(listener: PlaceDetailViewListener?) {
        placeDetailViewListener = listener
    }

    private fun disposeBag() {
        if (disposables != null) {
            if (!disposables!!.isDisposed) {
                disposables!!.dispose()
                disposables = null
            }
        }
    }

    interface PlaceDetailViewListener {
        fun onMenuClicked(item: PlaceDetailItem)

        fun onDismissed()
    }

    /**
     * Items are built only through Builder, and imageResId comes from the chosen category rather
     * than being set directly.
     */
    class PlaceDetailItem private constructor(
            val title: String,
            val levelName: String,
            val zoneName: String,
            val imageResId: Int,
            val extra: String?
    ) {
        class Builder {
            private var title: String? = null
            private var levelName: String? = null
            private var zoneName: String? = null
            private var extra: String? = null
            private var category: ArenaCategory? = null

            fun title(title: String?): Builder {
                this.title = title
                return this
            }

            fun levelName(levelName: String?): Builder {
                this.levelName = levelName
                return this
            }

            fun zoneName(zoneName: String?): Builder {
                this.zoneName = zoneName
                return this
            }

            fun category(arenaCategory: ArenaCategory): Builder {
                category = arenaCategory
                return this
            }

            fun extra(extra: String?): Builder {
                this.extra = extra
                return this
            }

            /**
             * Returns null when no category was set. title, levelName and zoneName must all be
             * set, or the !! casts throw NullPointerException. extra may stay null, which hides
             * the menu.
             */
            fun build(): PlaceDetailItem? {
                if (category == null) {
                    return null
                }
                return PlaceDetailItem(
                        title!!,
                        levelName!!,
                        zoneName!!,
                        category!!.imageResId,
                        extra
                )
            }
        }
    }

    companion object {
        /**
         * Static entry to the private notifyDismissed, which removes the sheet callback first and
         * then calls the listener's onDismissed.
         */
        @JvmStatic
        fun notifyDismissed(view: PlaceDetailView) {
            view.notifyDismissed()
        }
    }

}
