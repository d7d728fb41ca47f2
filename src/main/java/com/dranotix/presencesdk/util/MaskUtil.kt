package com.dranotix.presencesdk.util

import android.content.Context

import com.dranotix.presencesdk.login.UserInfoManager

object MaskUtil {
    /**
     * Masks sensitive member info fields in place unless the host app is the TM or LN app.
     *
     * @param context   The context used for app-origin checks.
     * @param memberInfo The member info object to mask.
     * @return The same MemberInfo, with masked email and memberId (if needed).
     */
    fun getMaskedMemberInfoIfNeeds(
        context: Context,
        memberInfo: UserInfoManager.MemberInfo,
    ): UserInfoManager.MemberInfo {

        // Masking happens only outside the TM and LN apps, and the passed object itself is
        // changed.
        if (!CommonUtils.checkIfTmApp(context) && !CommonUtils.checkIfLnApp(context)) {
            memberInfo.email = maskEmailAddress(memberInfo.email)
            memberInfo.memberId = maskMemberId(memberInfo.memberId)
        }

        return memberInfo
    }


    /**
     * Masks an email address.
     *
     * Examples:
     *  - "a@example.com"         -> "*@example.com"
     *  - "abc@example.com"       -> "a***c@example.com" (2..5 chars -> first + 3 asterisks + last)
     *  - "abcd@example.com"      -> "a***d@example.com"
     *  - "user123456@domain.com" -> "use***456@domain.com" (first 3 + 3 asterisks + last 3)
     */
    fun maskEmailAddress(email: String): String {
        // An address with no '@' or more than one gives the empty string, as does an empty part.
        val parts = email.split("@")
        if (parts.size != 2) return ""

        val (localPart, domain) = parts
        if (localPart.isEmpty() || domain.isEmpty()) return ""

        return when {
            // For very short local parts (1 char), just do "*@domain"
            localPart.length < 2 -> "*@$domain"

            // For lengths 2..5, show first char + "***" + last char
            localPart.length < 6 -> {
                "${localPart.first()}***${localPart.last()}@$domain"
            }

            // For longer lengths, show first 3 + "***" + last 3
            else -> {
                // localPart length >= 6 here
                val start = localPart.substring(0, 3)
                // Lengths 6 and 7 show overlapping characters, e.g. "abcdef" gives "abc***def".
                val end = localPart.substring(localPart.length - 3)
                "$start***$end@$domain"
            }
        }
    }

    /**
     * Masks a member ID.
     *
     *  - If length < 2 -> "****1"
     *  - If length <= 4 -> "****" + last 2 chars
     *  - If length < 8 -> "****" + last 4 chars
     *  - Else if contains '.', everything after and everything before the first '.'
     *    is replaced with "****"
     *  - Else -> first 4 + "****" + last 4
     */
    fun maskMemberId(memberId: String): String {
        // An empty ID also gives "****1" because of the first branch.
        return when {
            memberId.length < 2 -> {
                "****" + "1"
            }

            // Length 2 shows the whole ID, e.g. "ab" gives "****ab".
            memberId.length <= 4 -> {
                "****" + memberId.substring(memberId.length - 2)
            }

            memberId.length < 8 -> {
                "****" + memberId.substring(memberId.length - 4)
            }

            // Only IDs of eight or more characters get here. "abcdefgh.xyz" becomes
            // "abcdefgh.****", then "****.****".
            memberId.contains('.') -> {
                memberId.replaceAfter('.', "****").replaceBefore('.', "****")
            }

            else -> {
                "${memberId.substring(0, 4)}****${memberId.substring(memberId.length - 4)}"
            }
        }
    }
}
