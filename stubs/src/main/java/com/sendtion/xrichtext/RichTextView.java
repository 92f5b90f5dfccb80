/*
 * Stand-in for XRichText's RichTextView (com.sendtion.xrichtext, not served): a vertical list of
 * text pieces and pictures. The app calls it with the library's shrunk member names: b() clears
 * it, a(index, text) puts a piece of text at the index, a(index, imagePath) a picture (a local
 * file or an http address, drawn with Glide), getLastIndex() is the index after the last piece.
 */
package com.sendtion.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class RichTextView extends ScrollView {
    private final LinearLayout allLayout;

    public RichTextView(Context context) {
        this(context, null);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Removes every text piece and picture. */
    public void b() {
        allLayout.removeAllViews();
    }

    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    /** A piece of text at the index. */
    public void a(int index, CharSequence text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        allLayout.addView(textView, index);
    }

    /** A picture at the index: a local file path or an http address. */
    public void a(int index, String imagePath) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        allLayout.addView(imageView, index, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(imagePath).into(imageView);
    }
}
