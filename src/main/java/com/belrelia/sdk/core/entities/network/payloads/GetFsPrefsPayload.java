/*
 * Groups member ids from FlashSeatsInfo records into one list per region id.
 */
package com.belrelia.sdk.core.entities.network.payloads;

import com.belrelia.sdk.core.entities.network.responses.FlashSeatsInfo;
import com.belrelia.sdk.core.managers.locale.LocalesRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetFsPrefsPayload {
    private HashMap<String, List<Long>> regions = new HashMap<>();

    public void addMemberId(FlashSeatsInfo flashSeat) {
        // A record without a region takes the region from LocalesRepository, and that region is
        // also written back into the record.
        if (flashSeat.getRegionId() == null) {
            LocalesRepository localesRepository = new LocalesRepository();
            flashSeat.setRegionId(localesRepository.getRegionId());
        }
        // Duplicates within one region are skipped. Adding member 42 twice under region A leaves A
        // mapped to [42]. The same id under two regions appears in both lists.
        List<Long> memberIds = regions.get(flashSeat.getRegionId());
        if (memberIds == null) {
            memberIds = new ArrayList<>();
            memberIds.add(Long.valueOf(flashSeat.getMemberId()));
            regions.put(flashSeat.getRegionId(), memberIds);
        } else {
            if (!memberIds.contains(Long.valueOf(flashSeat.getMemberId()))) {
                memberIds.add(Long.valueOf(flashSeat.getMemberId()));
            }
        }
    }
}
