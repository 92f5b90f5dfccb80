// Stand-in for the CC (bokecc) VOD SDK's PauseADInfo (not served): the ad shown while paused, its materials.
package com.bokecc.sdk.mobile.ad;

import java.util.List;

public class PauseADInfo {
    private List<AdBean> ad;

    public List<AdBean> getAd() {
        return ad;
    }

    public static class AdBean {
        private String material;
        private String clickurl;

        public String getMaterial() {
            return material;
        }

        public String getClickurl() {
            return clickurl;
        }
    }
}
