package com.obdezo.gc1112.free.arena.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.load.engine.GlideException
import com.obdezo.gc1112.free.R
import com.obdezo.gc1112.free.core.application.NHLApplication
import javax.inject.Inject
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener
import unnamed.ImageLoader

/**
 * Link List Imageview and TextView
 */
class ArenaInfoLink @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
		LinearLayout(context, attrs, defStyleAttr) {

	@Inject
	lateinit var nhlImageUtil: ImageLoader

	/**
	 * The layout is inflated before the lazy view lookups run; injection is skipped in the layout
	 * editor, where the application is not an NHLApplication.
	 */
	init {
		View.inflate(getContext(), R.layout.view_arena_info_link, this)
		if (!this.isInEditMode) {
			(context.applicationContext as NHLApplication).applicationComponent.inject(this)
		}
	}

	/**
	 * These properties are lazy so findViewById runs only after init has inflated the layout.
	 */
	private val arenaInfoLinkTextView: TextView by lazy { findViewById<TextView>(R.id.arena_info_link_title) }
	private val arenaInfoLinkImage: ImageView by lazy { findViewById<ImageView>(R.id.arena_info_link_image) }

	/**
	 * Populate ArenaInfoLink with data
	 *
	 * @param title     Link text title
	 * @param imageURL  Link image URL
	 * @param textColor color used to tint the image
	 * @param tint      whether the tinted image is shown
	 */
	fun bindLink(title: String?, imageURL: String?, textColor: Int, tint: Boolean) {
		arenaInfoLinkTextView.text = Html.fromHtml(title)

		if (tint) {
			arenaInfoLinkImage.visibility = View.VISIBLE
			// The image is loaded only when tinted, and the tint uses the text colour; when tint
			// is false the image view is hidden.
			nhlImageUtil.loadIconImage(arenaInfoLinkImage, imageURL, TintRequestListener(textColor))
		} else {
			arenaInfoLinkImage.visibility = View.GONE
		}
	}

	/**
	 * TintRequestListener - sets a color filter on the loaded image
	 */
	private class TintRequestListener
	/**
	 * class constructor to pass a color in and tint figure

	 * @param color tint color
	 */
	(private val tintColor: Int) : RequestListener<Drawable> {
		override
		fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
			// MULTIPLY keeps the image's transparency and shading while colouring it; a null
			// resource is skipped.
			resource.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY)

			// Returning false lets the loader go on and set the now-tinted drawable on the target.
			return false
		}

		override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
			// Returning false leaves failure handling to the loader, such as showing an error
			// placeholder.
			return false
		}
	}
}
