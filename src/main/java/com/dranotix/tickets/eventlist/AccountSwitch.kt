/*
 * Builds account-switch entries from member info and renders one entry as rows of text.
 * mapToAccountSwitchList makes one item per related account, or, when there is no list, a single
 * default item that prefers archtics member info over host info. addItem then turns one item into
 * text views inside a LinearLayout.
 */
package com.dranotix.tickets.eventlist

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dranotix.tickets.R
import com.dranotix.tickets.login.TmxAccountDetailsResponseBody
import com.dranotix.tickets.login.UserInfoManager

/**
 * Replaces the layout's children with one text row per field: five rows (nickname, email, name,
 * id, phone) when a nickname is set, otherwise four. Null or blank fields still get a row with
 * empty text, except phone. For example, nickname "Home" gives five rows, with "Home" first.
 */
internal fun LinearLayout.addItem(accountSwitchItem: AccountSwitchItem) {
    val accountIdLabel = accountSwitchItem.accountId
        .takeIf { it.isNullOrBlank().not() }
        ?.let { id -> context.getString(R.string.tickets_label_member_id, id) }
        ?: ""
    // A missing phone falls back to a fixed string, so the phone row always shows text.
    val phoneLabel = accountSwitchItem.phone
        .takeIf { it.isNullOrBlank().not() }
        ?.let { phone -> context.getString(R.string.tickets_label_member_phone, phone) }
        ?: context.getString(R.string.tickets_label_member_phone_missing)
    val accountFieldItems = if (!accountSwitchItem.nickname.isNullOrBlank()) {
        listOf(
            accountSwitchItem.nickname,
            accountSwitchItem.email ?: "",
            accountSwitchItem.name ?: "",
            accountIdLabel,
            phoneLabel,
        )

    } else {
        listOf(
            accountSwitchItem.name ?: "",
            accountSwitchItem.email ?: "",
            accountIdLabel,
            phoneLabel,
        )
    }
    // Clearing first means calling addItem again on the same layout replaces the rows rather than
    // adding more.
    removeAllViews()
    // Only the first row is styled as a heading, in body size and black; every other row is small
    // and gray.
    accountFieldItems.forEachIndexed { index, text ->
        addView(
            context.makeAccountSwithTextView(
                text,
                if (index == 0) R.dimen.tickets_text_size_body else R.dimen.tickets_text_size_body_small,
                if (index == 0) R.color.black else R.color.tickets_gray_2,
            )
        )
    }
}

/**
 * Archtics info wins whenever it exists, even if its email is null; host email is used only when
 * archtics info is null.
 */
internal fun makeAccountSwitchEmail(
    archticsMemberInfo: UserInfoManager.MemberInfo?, hostMemberInfo: UserInfoManager.MemberInfo?,
): String? {
    return if (archticsMemberInfo != null) {
        archticsMemberInfo.email
    } else {
        hostMemberInfo?.email
    }
}

/**
 * Uses the same precedence as the email. It returns null only when both infos are null.
 */
internal fun makeAccountSwitchName(
    archticsMemberInfo: UserInfoManager.MemberInfo?, hostMemberInfo: UserInfoManager.MemberInfo?,
): String? {
    return if (archticsMemberInfo != null) {
        "${archticsMemberInfo.firstName} ${archticsMemberInfo.lastName}"
    } else {
        hostMemberInfo?.let {
            "${it.firstName} ${it.lastName}"
        }
    }
}

/**
 * getDimension already returns pixels, so the size is set in pixel units to avoid scaling it a
 * second time.
 */
internal fun Context.makeAccountSwithTextView(text: String, textSize: Int, textColor: Int) = AppCompatTextView(this).apply {
    layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    setTextColor(ContextCompat.getColor(this@makeAccountSwithTextView, textColor))
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
    setText(text)
}

/**
 * Phone and account id fall back to host values field by field, when the archtics value is null or
 * blank. A blank host value becomes null. The result always has exactly one item.
 */
internal fun makeDefaultAccountSwitchItem(
    archticsMemberInfo: UserInfoManager.MemberInfo?, hostMemberInfo: UserInfoManager.MemberInfo?
): List<AccountSwitchItem> {
    return AccountSwitchItem(
        email = makeAccountSwitchEmail(archticsMemberInfo, hostMemberInfo),
        name = makeAccountSwitchName(archticsMemberInfo, hostMemberInfo),
        phone = (if (archticsMemberInfo?.phone.isNullOrBlank()
                .not()
        ) archticsMemberInfo?.phone else hostMemberInfo?.phone?.takeIf { it.isNotBlank() }),
        accountId = (if (archticsMemberInfo?.localId.isNullOrBlank()
                .not()
        ) archticsMemberInfo?.localId else hostMemberInfo?.localId?.takeIf { it.isNotBlank() })
    ).let {
        listOf(it)
    }
}

/**
 * The contact fields come from the shared archtics info, so every item in one list shows the same
 * email, name and phone. Only nickname, accountId and memberRelatedAccount differ between items.
 * With null info, the name becomes a single space.
 */
internal fun TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount.mapToAccountSwitchItem(
    userInfoManager: UserInfoManager, archticsMemberInfo: UserInfoManager.MemberInfo?
): AccountSwitchItem {
    return AccountSwitchItem(
        nickname = if (mName.isNullOrBlank().not()) {
            mName
        } else {
            userInfoManager.findRelatedAccount(userInfoManager.getMemberId())?.mName ?: ""
        },
        email = archticsMemberInfo?.email ?: "",
        name = "${archticsMemberInfo?.firstName ?: ""} ${archticsMemberInfo?.lastName ?: ""}",
        accountId = UserInfoManager.getArchticsAccountId(mMemberId) ?: "",
        phone = archticsMemberInfo?.phone ?: "",
        memberRelatedAccount = this,
    )
}

/**
 * A null list yields the default single item, but an empty list maps to an empty result.
 */
internal fun List<TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.MemberRelatedAccount>?.mapToAccountSwitchList(
    userInfoManager: UserInfoManager,
    archticsMemberInfo: UserInfoManager.MemberInfo?,
    hostMemberInfo: UserInfoManager.MemberInfo?
): List<AccountSwitchItem> {
    return if (this != null) {
        map {
            it.mapToAccountSwitchItem(userInfoManager, archticsMemberInfo)
        }
    } else {
        makeDefaultAccountSwitchItem(archticsMemberInfo, hostMemberInfo)
    }

}
