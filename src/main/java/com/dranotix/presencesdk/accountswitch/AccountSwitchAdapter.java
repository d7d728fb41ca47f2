/*
 * Supplies list rows for an account switcher: the related member accounts come first, then one
 * trailing row that invites logging in to the other account type, unless both the host user and
 * the Archtics user are signed in. The constructor fixes how many related rows exist, and getCount
 * and getView both branch on that number. getView recycles rows through a ViewHolder kept in the
 * view's tag, then hands each row to bindRelatedItem or bindLastItem.
 */
package com.dranotix.presencesdk.accountswitch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotix.presencesdk.R;
import com.dranotix.tickets.login.ConfigManager;
import com.dranotix.tickets.login.TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.login.UserInfoManager.MemberInfo;
import com.dranotix.tickets.util.BrandLogoHelper;
import com.dranotix.tickets.util.Log;

import java.util.List;

public final class AccountSwitchAdapter extends BaseAdapter {

    /**
     * Size passed to BrandLogoHelper when it loads the logo shown on each related row.
     */
    public static final int TEAM_ICON_SIZE = 32;

    /**
     * Left padding for the name on related rows; bindLastItem resets it to zero because rows are
     * recycled.
     */
    private static final int RELATED_ITEM_INDENT = 24;
    private static final String TAG = "RelatedAccountAdapter";

    private final Context mContext;
    private final List<MemberRelatedAccount> mList;
    private final MemberInfo mArchticsUserInfo;
    private final MemberInfo mHostUserInfo;
    /**
     * Number of leading rows taken from mList; it is set only in the constructor.
     */
    private int accountItemsCount = 0;
    /**
     * Member id of the selected account; when it is null, rows fall back to each item's own
     * mIsCurrent flag.
     */
    private String currentAccount;
    private LayoutInflater mLayoutInflater;

    public AccountSwitchAdapter(
            Context context,
            List<MemberRelatedAccount> list,
            String currentAccount,
            MemberInfo archticsUserInfo,
            MemberInfo hostUserInfo) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mList = list;
        this.currentAccount = currentAccount;
        mArchticsUserInfo = archticsUserInfo;
        mHostUserInfo = hostUserInfo;

        // Related rows appear only when account switching is enabled and the list holds at least
        // two accounts. A single account, an empty list or a null list gives zero, so three
        // accounts give 3 and one account gives 0.
        if (ConfigManager.getInstance(mContext).isAccountSwitchEnabled()) {
            if (mList != null && mList.size() > 1) {
                accountItemsCount = mList.size();
            } else {
                accountItemsCount = 0;
            }
        } else {
            accountItemsCount = 0;
        }
    }

    public boolean isHostLoggedIn() {
        return mHostUserInfo != null;
    }

    public boolean isArchticsLoggedIn() {
        return mArchticsUserInfo != null;
    }

    @Override
    public int getCount() {
        // One extra slot is kept for the log-in row and dropped when both user infos are present.
        // For example, 3 related accounts with only the host signed in give 3 + 1 = 4 rows.
        int count = 1;
        if (mArchticsUserInfo != null && mHostUserInfo != null) {
            count = 0;
        }
        return accountItemsCount + count;
    }

    @Override
    public MemberRelatedAccount getItem(int position) {
        // Positions past the related rows get a fresh empty account instead of an index into
        // mList, which may be shorter or null.
        if (position < accountItemsCount) {
            return mList.get(position);
        } else {
            return new MemberRelatedAccount();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.tickets_view_item_account_switcher, null);
            holder = new ViewHolder();
            holder.accountName = (TextView) convertView.findViewById(R.id.presence_sdk_account_switch_name);
            holder.accountNameWrapper = convertView.findViewById(R.id.tickets_account_switch_name_wrapper);
            holder.accountId = (TextView) convertView.findViewById(R.id.presence_sdk_account_switch_id);
            holder.itemBackground = (LinearLayout) convertView.findViewById(R.id.tickets_account_switch_background);
            holder.iconArchtics = (ImageView) convertView.findViewById(R.id.tickets_switch_account_selector_image_archtics);
            holder.iconHost = (ImageView) convertView.findViewById(R.id.tickets_switch_account_selector_image_host);
            // The layout's own host icon is saved because bindLastItem swaps in the add-account
            // image on a row that may later be recycled, and bindRelatedItem puts this one back.
            holder.hostIconImage = holder.iconHost.getDrawable();
            holder.isDefault = convertView.findViewById(R.id.tickets_account_switch_default);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.index = position;
        if (position < accountItemsCount) {
            bindRelatedItem(convertView, position, holder);
        } else if (mHostUserInfo == null || mArchticsUserInfo == null) {
            bindLastItem(convertView, holder);
        } else {
            // Reached only if the row count and the sign-in state disagree, since getCount adds no
            // extra row when both users are present.
            Log.e(TAG, "RelatedAccountsAdapter: Error items calculation!");
        }

        return convertView;
    }

    private View bindRelatedItem(View convertView, int position, ViewHolder holder) {
        final MemberRelatedAccount item = getItem(position);

        holder.accountName.setText(item.mName);
        holder.accountNameWrapper.setPadding(RELATED_ITEM_INDENT, 0, 0, 0);

        // 0x22000000 is a translucent black ARGB tint marking the current account and 0x00000000
        // is fully transparent. When currentAccount is set, a row is tinted if currentAccount
        // equals the item's member id.
        if (currentAccount == null) {
            holder.itemBackground.setBackgroundColor(item.mIsCurrent ? 0x22000000 : 0x00000000);
        } else {
            holder.itemBackground.setBackgroundColor(item.mName != null && currentAccount.equals(item.mMemberId) ? 0x22000000 : 0x00000000);
        }

        // The id shown is derived from the member id through UserInfoManager.getArchticsAccountId
        // and formatted into the member-id string resource.
        String ftmLabel = mContext.getString(R.string.tickets_label_member_id, UserInfoManager.getArchticsAccountId(item.mMemberId));
        holder.accountId.setText(ftmLabel);
        holder.accountId.setVisibility(View.VISIBLE);

        // The logo arrives through a listener, and the Archtics icon is made visible only once the
        // logo has loaded.
        BrandLogoHelper.loadBrandLogoImage(mContext, TEAM_ICON_SIZE, new BrandLogoHelper.LogoImageLoadedListener() {
            @Override
            public void onLogoImageLoaded(Drawable image) {
                holder.iconArchtics.setImageDrawable(image);
                holder.iconArchtics.setVisibility(View.VISIBLE);
            }
        });

        holder.iconHost.setImageDrawable(holder.hostIconImage);
        // The host badge shows only on the default account and only while the host user is signed
        // in.
        holder.iconHost.setVisibility(item.mIsDefault && isHostLoggedIn() ?
                View.VISIBLE : View.GONE);

        // INVISIBLE rather than GONE keeps the marker's space reserved in the row.
        holder.isDefault.setVisibility(
                item.mIsDefault ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    private View bindLastItem(View convertView, ViewHolder holder) {

        // The add-account image goes in the host slot when the host is signed in and in the
        // Archtics slot otherwise; the other icon is hidden.
        if (isHostLoggedIn()) {
            holder.iconHost.setImageResource(R.drawable.tickets_add_account);
            holder.iconHost.setVisibility(View.VISIBLE);
            holder.iconArchtics.setVisibility(View.GONE);
        } else {
            holder.iconArchtics.setImageResource(R.drawable.tickets_add_account);
            holder.iconArchtics.setVisibility(View.VISIBLE);
            holder.iconHost.setVisibility(View.GONE);
        }
        holder.itemBackground.setBackgroundColor(0x00000000);
        String displayName = "";
        // Names the account type the user can still log in to: the label from
        // R.string.tickets_ticketmaster when Archtics is signed in, the team display name when
        // only the host is, and an empty name when neither is.
        if (mArchticsUserInfo != null) {
            displayName = mContext.getString(R.string.tickets_ticketmaster);
        } else if (mHostUserInfo != null) {
            displayName = ConfigManager.getInstance(mContext).getTeamDisplayName();
        }
        String ftmLabel = mContext.getString(R.string.tickets_login_to_team_account, displayName);

        holder.accountName.setText(ftmLabel);
        // Resets the padding and hides the id and the default marker, since a recycled row may
        // still carry a related item's state.
        holder.accountNameWrapper.setPadding(0, 0, 0, 0);
        holder.accountId.setVisibility(View.GONE);
        holder.isDefault.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Caches a row's child views so recycled rows skip findViewById; index records the position
     * last bound to the row.
     */
    final class ViewHolder {
        int index;
        ImageView iconArchtics;
        ImageView iconHost;
        Drawable hostIconImage;
        TextView accountName;
        View accountNameWrapper;
        TextView accountId;
        View isDefault;
        public LinearLayout itemBackground;

        private ViewHolder() {}
    }

}
