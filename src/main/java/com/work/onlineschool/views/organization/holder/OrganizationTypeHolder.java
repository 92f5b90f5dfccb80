/*
 * Shows an organization's image and name as one tile of a type list. Items that are not
 * InstitutionBean, including null, are skipped after the base bind.
 */
package com.work.onlineschool.views.organization.holder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.organization.InstitutionBean;

import unnamed.ImageCallback;
import unnamed.ImageLoader2;

public class OrganizationTypeHolder extends BaseHolder {

    @BindView(R.id.type_img)
    public ImageView mTypeImg;
    @BindView(R.id.type_name)
    public TextView mTypeName;

    public OrganizationTypeHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organization_type, parent, false));
    }

    @Override
    public void bind(Object o, final BaseRecyclerAdapter.OnItemClickListener listener, final int position) {
        super.bind(o, listener, position);
        // instanceof is false for null, so no separate null check is needed.
        if (o instanceof InstitutionBean) {
            InstitutionBean bean = (InstitutionBean) o;
            // defoult_jigou is passed for both drawable arguments, and the callback's empty
            // success and failed methods take no action on either outcome.
            ImageLoader2.INSTANCE.load(context, bean.institutionImgUrl, mTypeImg, R.drawable.defoult_jigou, R.drawable.defoult_jigou, new ImageCallback() {
                @Override
                public void success(Drawable drawable) {
                }

                @Override
                public void failed(Exception e, Drawable drawable) {
                }
            });
            mTypeName.setText(bean.institutionName);
        }
    }
}
