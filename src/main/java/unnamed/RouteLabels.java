/*
 * Holds fixed Chinese labels for route and transit directions, such as board, alight, walk,
 * previous step and next step, plus the distance unit abbreviations.
 */
package unnamed;

public class RouteLabels {

    public static final String GO_TO = "去往";
    public static final String STATION = "车站";
    public static final String DESTINATION = "目的地";
    public static final String ORIGIN = "出发地";
    public static final String APPROXIMATELY = "大约";
    public static final String DIRECTION = "方向";
    public static final String BOARD = "上车";
    public static final String ALIGHT = "下车";
    public static final String STOP = "站";
    /**
     * The distance units are plain Latin abbreviations, unlike the other labels, and are meant to
     * follow a number.
     */
    public static final String METER_UNIT = "m";
    public static final String KM_UNIT = "km";
    public static final String INTERSECTION = "交叉路口";
    public static final String CATEGORY = "类别";
    public static final String ADDRESS = "地址";
    public static final String PREVIOUS_STEP = "上一步";
    public static final String NEXT_STEP = "下一步";
    public static final String BUS = "公交";
    public static final String RIDE = "乘车";
    public static final String ARRIVE = "到达";
    public static final String WALK = "步行";


}
