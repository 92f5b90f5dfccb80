/*
 * Holds one institution's row data: name, image, score, signs, reservation count and location; it
 * is Serializable, so FooterBean and TopBean can carry it.
 */
package com.work.onlineschool.bean.organization;

import java.io.Serializable;
import java.util.List;

public class InstitutionBean implements Serializable{

    public int institutionId;
    public String institutionName;
    public String institutionImgUrl;
    public String courseInfoName;
    public int isCertified;
    public int reservCount;
    public String address;
    /**
     * Coordinates are text that starts empty rather than null; parse them before any distance
     * maths.
     */
    public String longitude = "";
    public String latitude = "";
    public String distance;
    public int parentId;
    public int codeLevel;
    public float institutionScore;//评分
    public List<String> institutionSign;//机构标签
    public String reServationPackage;//推荐套餐
    public int isChain;

    //机构地区
    public String institutionArea;
}
