/*
 * Binds one course card from a ClassTypeInfoVO, looking up each child view by id on every bind
 * rather than keeping fields. It hides the new tag, loads the cover, and shows either a free label
 * or the current and struck-through original prices, followed by the title, short school name,
 * learner count and lesson count.
 */
package com.work.onlineschool.views.organization.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;

import java.math.BigDecimal;

import unnamed.ImageLoader2;

public class HotLineCourseHolder extends BaseHolder {

    public View root;

    public HotLineCourseHolder(View itemView) {
        super(itemView);
        root = itemView;
    }

    @Override
    public void bind(Object o, BaseRecyclerAdapter.OnItemClickListener listener, int position) {
        super.bind(o, listener, position);
        // Null or any other type returns early, leaving the card as previously bound.
        if (o == null || !(o instanceof OrganizationDetailInfoBean.ClassTypeInfoVO)) {
            return;
        }
        OrganizationDetailInfoBean.ClassTypeInfoVO bean = (OrganizationDetailInfoBean.ClassTypeInfoVO) o;
        root.findViewById(R.id.imgNewTag).setVisibility(View.GONE);
        ImageView img = root.findViewById(R.id.imgGoods);
        ImageLoader2.INSTANCE.load(context, bean.coverUrl, img, R.drawable.shouye_list, R.drawable.shouye_list);
        TextView txtFree = root.findViewById(R.id.txtFree);
        LinearLayout layPrice = root.findViewById(R.id.layPrice);
        TextView txtPrice = root.findViewById(R.id.txtPrice);
        TextView txtOldPrice = root.findViewById(R.id.txtOldPrice);
        // A zero or negative realPrice counts as free and hides the price row.
        if (bean.realPrice > 0) {
            txtFree.setVisibility(View.GONE);
            layPrice.setVisibility(View.VISIBLE);
            // Prices are rounded half-up to two decimals, but doubleValue drops trailing zeros,
            // e.g. 19.999 shows as ¥ 20.0.
            double price = new BigDecimal(bean.realPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double priceOld = new BigDecimal(bean.originalPrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            txtPrice.setText("¥ " + price);
            txtOldPrice.setText("¥ " + priceOld);
            // setFlags replaces all of the paint's flags, so anti-aliasing is set again next to
            // strike-through.
            txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            txtFree.setVisibility(View.VISIBLE);
            layPrice.setVisibility(View.GONE);
        }
        TextView txtCourseTitle = root.findViewById(R.id.txtCourseTitle);
        txtCourseTitle.setText(bean.commodityName);
        TextView txtInstituteName = root.findViewById(R.id.txtInstituteName);
        txtInstituteName.setText(bean.schoolShortName);

        TextView txtStudyCount = root.findViewById(R.id.txtStudyCount);
        txtStudyCount.setText("" + bean.actualNum);

        TextView txtLessonCount = root.findViewById(R.id.txtLessonCount);
        // A fixed suffix is appended to the lesson count.
        txtLessonCount.setText(bean.lessonCount + "课次");
    }

}
