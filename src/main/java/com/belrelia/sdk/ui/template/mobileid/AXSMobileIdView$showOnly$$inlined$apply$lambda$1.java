package com.belrelia.sdk.ui.template.mobileid;

import com.belrelia.sdk.core.models.flashseats.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps only users whose member id and region id match; the mobile id is captured but not used in
 * the test.
 */
final class AXSMobileIdView$showOnly$$inlined$apply$lambda$1 extends Lambda<List<? extends User>>
        implements Function1<List<? extends User>, List<? extends User>> {

    final String $regionId$inlined;

    final long $mobileId$inlined;

    final long $memberId$inlined;

    AXSMobileIdView$showOnly$$inlined$apply$lambda$1(long memberId, long mobileId, String regionId) {
        super(1);
        this.$memberId$inlined = memberId;
        this.$mobileId$inlined = mobileId;
        this.$regionId$inlined = regionId;
    }

    @Override
    public final List<User> invoke(List<? extends User> list) {
        Collection destination = (Collection) new ArrayList();
        Iterator<? extends User> iterator = list.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            User user = (User) element;
            // Set to 1 only when both the member id and the region id match; the list order is
            // kept and an empty input gives an empty list.
            int matches = 0;
            Long memberId = user.getMemberId();
            // A user with a null member id never matches, and region ids are compared null-safely,
            // so two null regions count as equal.
            if (memberId != null && memberId.longValue() == this.$memberId$inlined && 
            Intrinsics.areEqual(user.getRegionId(), this.$regionId$inlined)) {
                matches = 1;
            }
            if (matches != 0) {
                destination.add(element);
            }
        }
        return (List) destination;
    }
}
