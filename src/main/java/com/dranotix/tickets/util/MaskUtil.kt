package com.dranotix.tickets.util

import android.content.Context
import com.dranotix.tickets.login.UserInfoManager

object MaskUtil {

    fun getMaskedMemberInfoIfNeeds(context: Context, memberInfo: UserInfoManager.MemberInfo): UserInfoManager.MemberInfo {
        val isTMApp = CommonUtils.checkIfTmApp(context)
        val isLNApp = CommonUtils.checkIfLnApp(context)

        // Masking happens only outside the TM and LN apps; the same object is changed in place and
        // returned.
        if (!isTMApp && !isLNApp) {
            // mask email if needed
            memberInfo.email.let {
                memberInfo.email = maskEmailAddress(it)
            }

            // mask local id if needed
            memberInfo.localId.let {
                memberInfo.localId = maskMemberId(it)
            }
        }
        return memberInfo
    }

    fun maskEmailAddress(email: String): String {
        // spiltting email by @ and extracting parts
        val parts: List<String> = email.split("@")
        var masked = ""

        // An input without exactly one "@", or with an empty part on either side, gives an empty
        // string.
        if (parts.size == 2) {
            var localPart = parts[0]
            var domainPart: String = parts[1]

            // Edge case: Ensuring both local and domain parts are not empty
            if (localPart.isEmpty() || domainPart.isEmpty()) {
                return ""
            }

            // If the local part is a single character, mask it entirely
            if (localPart.length < 2) {
                masked = "*@" + domainPart
            }
            else if (localPart.length < 6) {
                masked = localPart.first() + "***" + localPart.last() + "@" + domainPart
            }
            // Processing the local part
            else {
                val first3Char = localPart.substring(0, 3)
                val last3Char = localPart.substring(localPart.length - 3)
                masked = first3Char+  "***"+ last3Char +"@" + domainPart
            }

        }

        return masked
    }

    fun maskMemberId(memberId: String): String {

        val asterisks = "****"
        var result = ""
        // A length under 2, even an empty id, always gives "****1" rather than any real character.
        if (memberId.length < 2) {
            // Edge Case : If MemberId is shorter than 2 characters then, return "****1"
            return "$asterisks" + "1"
        }
        else if (memberId.length <= 4) {
            // Edge Case : If input is 4 characters or fewer, show the last two characters
            val lastChars = memberId.substring(memberId.length - 2)
            return  "$asterisks" + lastChars
        }
        else if (memberId.length < 8) {
            // return last4 restricting the remaining unmasked part
            val last4 = memberId.substring(memberId.length - 4)
            return "$asterisks" + last4
        }

        else if (memberId.contains('.')) {
            // Dot-separated format like "2230.3642.2262"
            val parts: List<String> = memberId.split(".")

            val firstFour = parts[0]
            val lastFour = parts[parts.size - 1]

            result = firstFour + ".$asterisks." + lastFour
        }

        else  {
            // No dot separators, assume a continuous string format "22303642226"
            val first4 = memberId.substring(0, 4)
            // For example "22303642226" gives "2230****2226".
            val last4 = memberId.substring(memberId.length - 4)

            result = first4 + "$asterisks" + last4
        }
        return result
    }
}
