package com.work.onlineschool.views.living.cc.living.questionnaire.view;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import unnamed.OptionToggleListener;

/**
 * An option of a questionnaire subject: a radio button for a single choice, a check box
 * otherwise; a tap on the row toggles it (OptionToggleListener).
 */
public class QuestionnaireOptionView extends LinearLayout {
    private final boolean singleChoice;
    private final RadioButton radioButton;
    private final CheckBox checkBox;

    public QuestionnaireOptionView(Context context, boolean singleChoice, String content) {
        super(context);
        this.singleChoice = singleChoice;
        radioButton = new RadioButton(context);
        checkBox = new CheckBox(context);
        CompoundButton button = getButton();
        button.setText(content);
        button.setClickable(false);
        addView(button);
        setOnClickListener(new OptionToggleListener(this));
    }

    /** The radio button or check box that this option shows. */
    public CompoundButton getButton() {
        return singleChoice ? radioButton : checkBox;
    }

    public static boolean isSingleChoice(QuestionnaireOptionView view) {
        return view.singleChoice;
    }

    public static RadioButton getRadioButton(QuestionnaireOptionView view) {
        return view.radioButton;
    }

    public static CheckBox getCheckBox(QuestionnaireOptionView view) {
        return view.checkBox;
    }
}
