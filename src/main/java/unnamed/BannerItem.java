/*
 * Parses a JSON string into a list of banner entries and gives banners equality by action and
 * image URL. parseBanners reads the "images" array and the "content" string, logging the content
 * when it is present. It then copies five fields from each image object into a new BannerItem. A
 * JSON error stops parsing and returns the items built so far, which for empty or null input is an
 * empty list.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerItem
{

    public String action;
    public String imageUrl;
    public String activityId;
    public int width;
    public int height;


    public static List<BannerItem> parseBanners(String megParams)
    {
        List<BannerItem> bannerItems = new ArrayList<>();

        if(!TextUtils.isEmpty(megParams)){
            try {
                JSONObject jsonObject = new JSONObject(megParams);
                JSONArray images = jsonObject.getJSONArray("images");
                // getString throws when "content" is missing, so a payload without it yields no
                // banners even if images are present.
                String rules = jsonObject.getString("content");
                if (!TextUtils.isEmpty(rules)) {
                    SdkLog.log("HdhzSDK_banner match rules==>", rules);
                }
                if (images != null && images.length() > 0) {
                    for (int i = 0; i < images.length(); ++i) {
                        JSONObject json = images.getJSONObject(i);
                        BannerItem banner = new BannerItem();
                        // All five keys are required; a missing one throws and drops this image
                        // and every later one, while earlier images are kept.
                        banner.action = json.getString("action");
                        banner.imageUrl = json.getString("image");
                        banner.height = json.getInt("height");
                        banner.width = json.getInt("width");
                        banner.activityId = json.getString("activity_id");
                        bannerItems.add(banner);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bannerItems;
    }


    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || BannerItem.class != o.getClass())
        {
            return false;
        }

        BannerItem item = (BannerItem) o;
        // Only action and imageUrl decide equality; width, height and activityId are ignored,
        // which matches hashCode below.
        return item.action.equals(action) && item.imageUrl.equals(imageUrl);

    }

    @Override
    public int hashCode()
    {
        // Null fields count as 0; e.g. an action hash of 5 and an imageUrl hash of 7 give 31 * 5 +
        // 7 = 162.
        int result = action != null ? action.hashCode() : 0;
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }
}
