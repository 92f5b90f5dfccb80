/*
 * Builds a title bar from view_titlebar: a back icon or a left text button, a title, a right text,
 * a right image, a help icon and a right button image, each shown or hidden from XML attributes.
 * Clicks on the left text and the three right-side views go to one OnTitleBarClickListener; all
 * three right views call onRightClick, and each ignores repeat taps for two seconds. The back icon
 * gets a TitleBarClickListener built from this bar, and the static getTitleBarClickListener
 * exposes the listener field. Setters change text, images and visibility after construction.
 */
package com.work.onlineschool.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.work.onlineschool.R;

import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;
import unnamed.TitleBarClickListener;

/**
 * 功能：自定义TitleBar
 */
public class TitleBar extends RelativeLayout {

    public ImageView backImg, rightImg, rightHelp, rightButtonImg;

    public TextView title, rightTxt, leftButtonTxt;

    /**
     * Only the attribute-set constructor inflates the layout; with this one every view field stays
     * null and the getters return null.
     */
    public TitleBar(Context context) {
        super(context);
    }

    public ImageView getBackImg() {
        return backImg;
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_titlebar, this);
        backImg = view.findViewById(R.id.back_img);
        leftButtonTxt = view.findViewById(R.id.left_button_txt);
        rightTxt = view.findViewById(R.id.right_button);
        title = view.findViewById(R.id.title);
        rightImg = view.findViewById(R.id.right_img);
        rightHelp = view.findViewById(R.id.right_img_help);
        rightButtonImg = view.findViewById(R.id.right_button_img);
        //点击事件
        backImg.setOnClickListener(new TitleBarClickListener(this));

        // The listener is read at click time, so setTitleBarClickListener may be called after
        // construction; with none set, clicks do nothing.
        leftButtonTxt.setOnClickListener(v -> {
            if (titleBarClickListener == null) {
                return;
            }
            titleBarClickListener.onLeftClick();
        });

        // throttleFirst passes the first click and drops further ones for two seconds, so a double
        // tap fires onRightClick once. The subscription is not kept here.
        RxView.clicks(rightTxt).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (titleBarClickListener == null) {
                return;
            }
            titleBarClickListener.onRightClick();

        });

        RxView.clicks(rightImg).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (titleBarClickListener == null) {
                return;
            }
            titleBarClickListener.onRightClick();

        });

        RxView.clicks(rightButtonImg).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (titleBarClickListener == null) {
                return;
            }
            titleBarClickListener.onRightClick();

        });

        // Attributes are read by index in the TitleBar styleable; getString returns null for an
        // unset attribute, which TextUtils.isEmpty treats like empty text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String name = typedArray.getString(3);
        String left = typedArray.getString(0);
        String right = typedArray.getString(1);
        Drawable rightImgRes = typedArray.getDrawable(2);
        //左边 默认返回 自定义文字
        if (TextUtils.isEmpty(left)) {
            leftButtonTxt.setVisibility(GONE);
            backImg.setVisibility(VISIBLE);

        } else {
            leftButtonTxt.setVisibility(VISIBLE);
            leftButtonTxt.setText(left);
            backImg.setVisibility(GONE);

        }
        //右边自定义文字
        if (!TextUtils.isEmpty(right)) {
            rightTxt.setVisibility(VISIBLE);
            rightTxt.setText(right);
        } else {
            rightTxt.setVisibility(GONE);
        }
        //标题
        if (!TextUtils.isEmpty(name)) {
            title.setText(name);
        }
        //右边自定义图片
        if (rightImgRes != null) {
            rightImg.setImageDrawable(rightImgRes);
            rightImg.setVisibility(VISIBLE);
        } else {
            rightImg.setVisibility(GONE);

        }
        // Returns the TypedArray to its pool; it must not be read after this.
        typedArray.recycle();

    }

    public ImageView getRightImg() {
        return rightImg;
    }

    public void setRightImg(int r) {
        Drawable drawable = getResources().getDrawable(r);
        rightImg.setImageDrawable(drawable);
        rightImg.setVisibility(VISIBLE);
    }

    /**
     * Calling this getter also makes the help icon visible.
     */
    public ImageView getRightHelp() {
        rightHelp.setVisibility(View.VISIBLE);
        return rightHelp;
    }


    /**
     * Besides recoloring the right text, this hides the right image.
     */
    public void setRightTextColor(int r) {
        int color = getResources().getColor(r);
        rightTxt.setTextColor(color);
        rightImg.setVisibility(GONE);
    }

    public void setRightTextDrawable(int r) {

        Drawable drawable = getResources().getDrawable(r);
        rightButtonImg.setImageDrawable(drawable);
        rightButtonImg.setVisibility(VISIBLE);
    }

    public void setRightTxt(String text) {
        rightTxt.setText(text);
        rightTxt.setVisibility(VISIBLE);
    }

    public TextView getTitle() {
        return title;
    }

    public void setTitleTxt(String s) {
        title.setText(s);
    }

    public TextView getmRightTxt() {
        return rightTxt;
    }

    public void hideBackImg() {
        backImg.setVisibility(GONE);
    }

    //标题栏监听接口
    public OnTitleBarClickListener titleBarClickListener;

    /**
     * Static accessor for the listener field; it returns null until setTitleBarClickListener is
     * called.
     */
    public static OnTitleBarClickListener getTitleBarClickListener(TitleBar titleBar) {
        return titleBar.titleBarClickListener;
    }

    public void setTitleBarClickListener(OnTitleBarClickListener titleBarClickListener) {

        this.titleBarClickListener = titleBarClickListener;
    }

    /**
     * onBackClick is not called from this class; the back icon's clicks go to
     * TitleBarClickListener.
     */
    public interface OnTitleBarClickListener {
        void onBackClick();

        void onLeftClick();

        void onRightClick();
    }
}
