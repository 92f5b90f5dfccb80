/*
 * Stand-in for XRichText's RichTextEditor (com.sendtion.xrichtext, not served): an editor of text
 * and pictures. It starts with one text field; insertImage puts a picture after the text and a new
 * text field after it; buildEditData hands back the pieces in order, each text field's text or a
 * picture's path.
 */
package com.sendtion.xrichtext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RichTextEditor extends ScrollView {
    private final LinearLayout allLayout;
    /** Each picture's path, by its view (Glide keeps the views' tags for itself). */
    private final Map<View, String> imagePaths = new HashMap<>();

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        addView(allLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addEditText();
    }

    private EditText addEditText() {
        EditText editText = new EditText(getContext());
        editText.setHint("请输入问题描述");
        allLayout.addView(editText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return editText;
    }

    /** The first text field, where typing starts. */
    public EditText getFirstEditText() {
        return (EditText) allLayout.getChildAt(0);
    }

    /** Puts the picture at the end, followed by a new text field. */
    public void insertImage(String imagePath, int width) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imagePaths.put(imageView, imagePath);
        allLayout.addView(imageView, new LinearLayout.LayoutParams(width > 0 ? width : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(imagePath).into(imageView);
        addEditText();
    }

    /** The pieces in order: each text field's text (empty ones left out) and each picture's path. */
    public List<EditData> buildEditData() {
        List<EditData> data = new ArrayList<>();
        for (int i = 0; i < allLayout.getChildCount(); i++) {
            View child = allLayout.getChildAt(i);
            EditData item = new EditData();
            if (child instanceof EditText) {
                item.inputStr = ((EditText) child).getText().toString();
                if (item.inputStr.isEmpty()) {
                    continue;
                }
            } else {
                item.imagePath = imagePaths.get(child);
            }
            data.add(item);
        }
        return data;
    }

    /** One piece of the editor: text (inputStr) or a picture (imagePath). */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }
}
