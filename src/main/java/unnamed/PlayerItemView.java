/*
 * Contract for a player item view that takes a media controller of type T and exposes its root
 * View and its PPT view.
 */
package unnamed;

import android.view.View;

import com.easefun.polyv.businesssdk.api.common.meidaControl.IPolyvMediaController;
import com.easefun.polyv.businesssdk.api.common.ppt.IPolyvPPTView;

public  abstract  interface PlayerItemView<T extends IPolyvMediaController>
{
    void setMediaController(T controller);

    View getItemRootView();

    IPolyvPPTView getPPTView();
}
