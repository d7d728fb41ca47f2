/*
 * Supplies the rows of an account-switch list. There is one row per related account when account
 * switching is enabled, then one extra row prompting login to the other account type unless both
 * archtics and host users are logged in. Rows keep a ViewHolder in the view tag for reuse. Account
 * rows set a highlight, fill in names, load a team logo asynchronously and mark the default
 * account. The extra row shows an add-account icon and a login text.
 */
package com.dranotix.tickets.eventlist

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.dranotix.tickets.R
import com.dranotix.tickets.login.ConfigManager
import com.dranotix.tickets.login.UserInfoManager
import com.dranotix.tickets.util.BrandLogoHelper

internal class AccountSwitchAdapter(
    private val context: Context,
    private val accountSwitchItems: List<AccountSwitchItem>,
    private val currentAccount: String?,
    private val archticsUserInfo: UserInfoManager.MemberInfo?,
    private val hostUserInfo: UserInfoManager.MemberInfo?,
    private val shouldHideTMCell: Boolean
) : BaseAdapter() {

    companion object {
        const val TEAM_ICON_SIZE = 32
    }

    private val configManager: ConfigManager by lazy { ConfigManager.getInstance(context) }
    /**
     * This is computed once at construction; with switching disabled no account rows appear
     * whatever items are passed, so the count becomes 0 or 1.
     */
    private val accountSwitchCount: Int = if (configManager.isAccountSwitchEnabled) accountSwitchItems.size else 0
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    /**
     * The default arguments look up each child view once after inflation, so reused rows skip
     * findViewById. index keeps the position the row was first created for and is not updated on
     * reuse.
     */
    private data class ViewHolder(
        val view: View,
        val accountNameWrapper: LinearLayout? = view.findViewById(R.id.tickets_account_switch_name_wrapper),
        val index: Int,
        val isDefault: View? = view.findViewById(R.id.tickets_account_switch_default),
        val hostIcon: ImageView? = view.findViewById<ImageView>(R.id.tickets_switch_account_selector_image_host),
        val archticsIcon: ImageView? = view.findViewById<ImageView>(R.id.tickets_switch_account_selector_image_archtics),
        val itemBackground: LinearLayout? = view.findViewById<LinearLayout>(R.id.tickets_account_switch_background)
    )

    val isArchticsLoggedIn: Boolean
        get() = archticsUserInfo != null

    val isHostLoggedIn: Boolean
        get() = hostUserInfo != null

    /**
     * Example: with two items, switching enabled and only host logged in, this gives 2 + 1 = 3
     * rows; with both users logged in it gives 2.
     */
    override fun getCount(): Int = accountSwitchCount + (if (isArchticsLoggedIn && isHostLoggedIn) 0 else 1)

    override fun getItem(position: Int): AccountSwitchItem = accountSwitchItems[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        // A recycled view carrying a ViewHolder tag is reused; otherwise a new row is inflated
        // without being attached to the parent.
        with(convertView?.tag as? ViewHolder ?: ViewHolder(view = layoutInflater.inflate(R.layout.tickets_view_item_account_switcher, viewGroup, false), index = position)) {
            view.tag = this

            if (position < accountSwitchCount) {
                val item = getItem(position)
                // These padding values are raw pixels, not dp.
                accountNameWrapper?.setPadding(24, 0, 0, 0)
                // Highlight rule: when currentAccount is null, a current item is highlighted.
                // Otherwise a row is highlighted only if the item is not current, has a name and
                // has a member id equal to currentAccount. Every other case is transparent.
                val color = if (currentAccount != null || !item.memberRelatedAccount.mIsCurrent) {
                    if (item.memberRelatedAccount.mIsCurrent || item.memberRelatedAccount.mName == null || currentAccount != item.memberRelatedAccount.mMemberId) {
                        Color.TRANSPARENT
                    } else {
                        0x22000000
                    }
                } else {
                    0x22000000
                }
                itemBackground?.setBackgroundColor(color)
                accountNameWrapper?.let { layout ->
                    layout.addItem(item)
                }
                // Loads the team logo into this row
                BrandLogoHelper.loadBrandLogoImage(
                    context,
                    TEAM_ICON_SIZE,
                    object : BrandLogoHelper.LogoImageLoadedListener {
                        // A logo that failed to load arrives as null and leaves the row unchanged.
                        override fun onLogoImageLoaded(drawable: Drawable?) {
                            if (drawable == null) return
                            // The logo view is found when the callback runs rather than through
                            // the holder, and a missing view is simply skipped.
                            view.findViewById<ImageView>(R.id.tickets_iv_account_team_logo)?.let { imageView ->
                                Glide.with(imageView).load(drawable).centerInside().into(imageView)
                            }
                        }
                    }
                )
                // The host icon appears only on the default account and only while a host user is
                // logged in.
                hostIcon?.visibility = if (item.memberRelatedAccount.mIsDefault && isHostLoggedIn) View.VISIBLE else View.GONE
                isDefault?.visibility = if (item.memberRelatedAccount.mIsDefault) View.VISIBLE else View.GONE
                return view
            } else {
                // With both users logged in, getCount adds no trailing row, so the view is
                // returned exactly as inflated or recycled.
                if (archticsUserInfo != null && hostUserInfo != null) {
                    return view
                }
                if (shouldHideTMCell) {
                    // The bare View has no ViewHolder tag, so a later getView call given it as
                    // convertView inflates a fresh row instead of reusing it.
                    return View(context)
                }
                hostIcon?.visibility = if (isHostLoggedIn) View.VISIBLE else View.GONE
                archticsIcon?.visibility = if (isArchticsLoggedIn) View.VISIBLE else View.GONE

                // At most one user type is logged in at this point; the visible icon gets the
                // add-account image.
                if (isHostLoggedIn) {
                    hostIcon?.setImageResource(R.drawable.tickets_add_account)
                } else if (isArchticsLoggedIn) {
                    archticsIcon?.setImageResource(R.drawable.tickets_add_account)
                }
                itemBackground?.setBackgroundColor(Color.TRANSPARENT)
                // If archtics is logged in, a fixed string resource is used; otherwise, if host
                // is, the team display name is used. With neither logged in, null is passed into
                // the login text.
                val accountName = if (archticsUserInfo != null) context.getString(R.string.tickets_ticketmaster) else if (hostUserInfo != null) ConfigManager.getInstance(context).teamDisplayName else null
                accountNameWrapper?.setPadding(0, 0, 0, 0)
                // This clears any names added while this view served as an account row before
                // reuse.
                accountNameWrapper?.removeAllViews()
                accountNameWrapper?.addView(context.makeAccountSwithTextView(context.getString(R.string.tickets_login_to_team_account, accountName), R.dimen.tickets_text_size_body, R.color.black))
                // The default marker belongs only to account rows.
                isDefault?.visibility = View.GONE

                // Returns the configured row view.
                return view
            }
        }
    }
}
