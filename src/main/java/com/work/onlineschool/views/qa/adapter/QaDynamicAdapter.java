/*
 * Builds list rows for QuestionVo items: getItemViewType reports each item's own content type, and
 * onCreateViewHolder picks a holder class from that value together with the list-wide contentType
 * fixed at construction.
 */
package com.work.onlineschool.views.qa.adapter;

import android.view.ViewGroup;

import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.qa.holder.QaListDymicHolder;
import com.work.onlineschool.views.qa.holder.QaListHolder;
import com.work.onlineschool.views.qa.holder.QaListHotHolder;
import com.work.onlineschool.views.qa.holder.QaListHotNotContentHolder;
import com.work.onlineschool.views.qa.holder.QaListNotContentHolder;
import com.work.onlineschool.views.qa.holder.QaListZanHolder;

import java.util.List;

public class QaDynamicAdapter extends BaseRecyclerAdapter<BaseHolder, QuestionVo> {

    /**
     * List-wide mode, 0 to 3 in the cases handled; set only by the constructor.
     */
    public int contentType = 0;

    public QaDynamicAdapter(List<QuestionVo> data, int type) {

        super(data);
        this.contentType = type;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder depends on the list type and, for some list types, on the item's content type
        switch (contentType) {
            // Mode 0 maps content types 1, 2 and 3 to three holders; e.g. an item of content type
            // 3 gets QaListHotNotContentHolder, while mode 1 ignores viewType entirely.
            case 0:
                if (viewType == 1) {
                    return new QaListZanHolder(parent);
                } else if (viewType == 2) {
                    return new QaListHotHolder(parent, contentType);
                } else if (viewType == 3) {
                    return new QaListHotNotContentHolder(parent, contentType);
                }
                break;
            case 1:
                return new QaListDymicHolder(parent);
            case 2:
            case 3:
                if (viewType == 2) {
                    return new QaListHolder(parent, contentType);
                } else if (viewType == 3) {
                    return new QaListNotContentHolder(parent, contentType);
                }
                break;
            default:
                break;
        }
        // Reached for unknown modes and for view types the cases above do not match, e.g. mode 2
        // with view type 1, so every call returns a holder.
        return new QaListHolder(parent, contentType);
    }

    @Override
    public int getItemViewType(int position) {

        return data.get(position).getContentType();
    }
}
