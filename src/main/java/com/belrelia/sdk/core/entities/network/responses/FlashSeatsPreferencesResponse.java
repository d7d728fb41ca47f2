package com.belrelia.sdk.core.entities.network.responses;

import com.belrelia.sdk.core.entities.plain.FlashSeatsMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The Flash Seats preferences answer: the members of the accounts asked for.
 */
public class FlashSeatsPreferencesResponse {
    private List<FlashSeatsMember> members;

    /**
     * The answered members that were asked for, each with the region and token of its request.
     */
    public List<FlashSeatsMember> getMembers(List<FlashSeatsInfo> requested) {
        List<FlashSeatsMember> result = new ArrayList<>();
        if (members == null) return result;
        for (FlashSeatsMember member : members) {
            for (FlashSeatsInfo info : requested) {
                if (info.getMemberId() == member.getMemberId()) {
                    if (info.getRegionId() != null) member.setRegionId(info.getRegionId());
                    if (member.getToken() == null) member.setToken(info.getToken());
                    result.add(member);
                    break;
                }
            }
        }
        return result;
    }
}
