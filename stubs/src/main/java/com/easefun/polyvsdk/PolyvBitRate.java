// Stand-in for the Polyv VOD SDK's PolyvBitRate (its player needs the unserved ijkplayer): the bit rates by number.
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0),
    liuChang(1),
    gaoQing(2),
    chaoQing(3);

    private final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
