// Stand-in for the Appodeal SDK's Adjust service: keeps the install's attribution as Adjust last
// reported it (a), for the ads' targeting.
package com.appodeal.ads.services.adjust;

import com.adjust.sdk.AdjustAttribution;

public class AdjustService {
    public AdjustAttribution attribution;

    public static void a(AdjustService service, AdjustAttribution attribution) {
        service.attribution = attribution;
    }
}
