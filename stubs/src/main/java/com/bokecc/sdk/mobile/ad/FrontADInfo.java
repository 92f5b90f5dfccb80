// Stand-in for the CC (bokecc) VOD SDK's FrontADInfo (not served): a pre-roll ad, its seconds and its materials.
package com.bokecc.sdk.mobile.ad;

import java.util.List;

public class FrontADInfo {
    private int time;
    private List<AdBean> ad;

    public int getTime() {
        return time;
    }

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
