/*
 * Dialog that shows one live practice question and collects the answer. initViews finds the views
 * and groups the six radio buttons, checkboxes, option rows and check-mark images into lists
 * indexed by option. It wires each control to selectJudgement, selectSingleOption or
 * setMultiSelected. bindPractice relies on those views: it stores the question, disables submit,
 * shows the layout for the type (0 judgement, 1 single choice, 2 multiple choice) and restarts a
 * one-second timer. A selection updates selectedIndex or selectedKeys and enables submit;
 * onSubmitStart stops the timer.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.work.onlineschool.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PracticeDialog extends BaseDialog {

    /**
     * Dismisses the dialog without submitting.
     */
    public ImageView closeButton;
    public LinearLayout selectLayout;
    public TextView typeDescText;
    public TextView timerText;
    /**
     * Hidden again on every bindPractice.
     */
    public TextView errorText;

    /**
     * Shown for type 0; its two buttons are the right and wrong choices.
     */
    public RadioGroup rightWrongGroup;
    public RadioButton rightButton;
    public RadioButton wrongButton;

    /**
     * Shown for type 1; its six radio buttons make up singleButtons.
     */
    public RadioGroup multiGroup;
    public RadioButton multiButton0;
    public RadioButton multiButton1;
    public RadioButton multiButton2;
    public RadioButton multiButton3;
    public RadioButton multiButton4;
    public RadioButton multiButton5;

    /**
     * Shown for type 2; holds the six checkboxes.
     */
    public LinearLayout checkboxContainer;
    public CheckBox multiCheckBox0;
    public CheckBox multiCheckBox1;
    public CheckBox multiCheckBox2;
    public CheckBox multiCheckBox3;
    public CheckBox multiCheckBox4;
    public CheckBox multiCheckBox5;

    /**
     * Rows for options 0 to 5; refreshLayout hides every row at or past optionCount.
     */
    public ArrayList<RelativeLayout> singleOptionLayouts;
    public RelativeLayout singleOption0;
    public RelativeLayout singleOption1;
    public RelativeLayout singleOption2;
    public RelativeLayout singleOption3;
    public RelativeLayout singleOption4;
    public RelativeLayout singleOption5;

    public ArrayList<RelativeLayout> multiOptionLayouts;
    public RelativeLayout multiOption0;
    public RelativeLayout multiOption1;
    public RelativeLayout multiOption2;
    public RelativeLayout multiOption3;
    public RelativeLayout multiOption4;
    public RelativeLayout multiOption5;

    /**
     * The radio buttons of multiGroup in option order, so index i matches singleSignImages and
     * singleOptionLayouts.
     */
    public ArrayList<RadioButton> singleButtons;
    public ImageView singleSignImage0;
    public ImageView singleSignImage1;
    public ImageView singleSignImage2;
    public ImageView singleSignImage3;
    public ImageView singleSignImage4;
    public ImageView singleSignImage5;
    public ImageView multiSignImage0;
    public ImageView multiSignImage1;
    public ImageView multiSignImage2;
    public ImageView multiSignImage3;
    public ImageView multiSignImage4;
    public ImageView multiSignImage5;
    /**
     * Each of these lists has six entries, and the same index always refers to the same option.
     */
    public ArrayList<CheckBox> multiCheckBoxes;
    public ArrayList<ImageView> singleSignImages;
    public ArrayList<ImageView> multiSignImages;

    public Button submitButton;

    /**
     * Replaced on each bindPractice and cancelled by onSubmitStart; both are null before the first
     * bind.
     */
    public Timer timer;
    public TimerTask timerTask;

    /**
     * Size of the bound question's option list; it decides how many rows show.
     */
    public int optionCount;
    /**
     * Type from PracticeInfo. Values 0, 1 and 2 each show one answer group; any other value leaves
     * all three groups hidden.
     */
    public int voteType;
    /**
     * Chosen option for types 0 and 1, or -1 while nothing is chosen.
     */
    public int selectedIndex = -1;
    public PracticeInfo practiceInfo;
    /**
     * Checked option indices for type 2, held as strings without duplicates, in the order they
     * were checked.
     */
    public ArrayList<String> selectedKeys = new ArrayList<>();

    public PracticeDialog(Context context) {
        super(context);
    }

    // Accessors used by the listener and timer classes of this dialog.
    public static void selectSingleOption(PracticeDialog dialog, int index) {
        dialog.selectSingleOption(index);
    }

    public static TextView getErrorText(PracticeDialog dialog) {
        return dialog.errorText;
    }

    public static Button getSubmitButton(PracticeDialog dialog) {
        return dialog.submitButton;
    }

    /**
     * Returns -1 when nothing has been chosen since the last bind.
     */
    public static int getSelectedIndex(PracticeDialog dialog) {
        return dialog.selectedIndex;
    }

    /**
     * Returns the live list rather than a copy. A type-2 bind replaces it, so a caller holding an
     * older reference keeps the old list.
     */
    public static ArrayList getSelectedKeys(PracticeDialog dialog) {
        return dialog.selectedKeys;
    }

    public static Context contextOf(PracticeDialog dialog) {
        return dialog.context;
    }

    public static TextView getTimerText(PracticeDialog dialog) {
        return dialog.timerText;
    }

    /**
     * Takes the same path as a checkbox change, so the key list and the submit state stay in step.
     */
    public static void setMultiSelected(PracticeDialog dialog, int index, boolean selected) {
        dialog.setMultiSelected(index, selected);
    }

    public static Context getContextOf(PracticeDialog dialog) {
        return dialog.context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.practice_layout;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationFactory.enterAnimation();
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationFactory.exitAnimation();
    }

    @Override
    public void initViews() {
        closeButton = (ImageView) findView(R.id.qs_close);
        // Dismissing this way also fires the dismiss listener that bindPractice sets.
        closeButton.setOnClickListener(view -> dismiss());

        selectLayout = (LinearLayout) findView(R.id.qs_select_layout);
        typeDescText = (TextView) findView(R.id.choose_type_desc);
        timerText = (TextView) findView(R.id.timer);
        errorText = (TextView) findView(R.id.network_error);
        rightWrongGroup = (RadioGroup) findView(R.id.rbChooseRightWrong);
        rightButton = (RadioButton) findView(R.id.rbRight);
        wrongButton = (RadioButton) findView(R.id.rbWrong);

        multiGroup = (RadioGroup) findView(R.id.rg_qs_multi);
        multiButton0 = (RadioButton) findView(R.id.rb_multi_0);
        multiButton1 = (RadioButton) findView(R.id.rb_multi_1);
        multiButton2 = (RadioButton) findView(R.id.rb_multi_2);
        multiButton3 = (RadioButton) findView(R.id.rb_multi_3);
        multiButton4 = (RadioButton) findView(R.id.rb_multi_4);
        multiButton5 = (RadioButton) findView(R.id.rb_multi_5);

        checkboxContainer = (LinearLayout) findView(R.id.ll_qs_checkboxs);
        multiCheckBox0 = (CheckBox) findView(R.id.cb_multi_0);
        multiCheckBox1 = (CheckBox) findView(R.id.cb_multi_1);
        multiCheckBox2 = (CheckBox) findView(R.id.cb_multi_2);
        multiCheckBox3 = (CheckBox) findView(R.id.cb_multi_3);
        multiCheckBox4 = (CheckBox) findView(R.id.cb_multi_4);
        multiCheckBox5 = (CheckBox) findView(R.id.cb_multi_5);


        // The lists are filled in option order, so index i in every list belongs to option i.
        singleOptionLayouts = new ArrayList<>();
        singleOption0 = (RelativeLayout) findView(R.id.rl_qs_single_select_0);
        singleOption1 = (RelativeLayout) findView(R.id.rl_qs_single_select_1);
        singleOption2 = (RelativeLayout) findView(R.id.rl_qs_single_select_2);
        singleOption3 = (RelativeLayout) findView(R.id.rl_qs_single_select_3);
        singleOption4 = (RelativeLayout) findView(R.id.rl_qs_single_select_4);
        singleOption5 = (RelativeLayout) findView(R.id.rl_qs_single_select_5);

        multiOptionLayouts = new ArrayList<>();
        multiOption0 = (RelativeLayout) findView(R.id.rl_qs_mulit_select_0);
        multiOption1 = (RelativeLayout) findView(R.id.rl_qs_mulit_select_1);
        multiOption2 = (RelativeLayout) findView(R.id.rl_qs_mulit_select_2);
        multiOption3 = (RelativeLayout) findView(R.id.rl_qs_mulit_select_3);
        multiOption4 = (RelativeLayout) findView(R.id.rl_qs_mulit_select_4);
        multiOption5 = (RelativeLayout) findView(R.id.rl_qs_mulit_select_5);


        singleOptionLayouts.add(singleOption0);
        singleOptionLayouts.add(singleOption1);
        singleOptionLayouts.add(singleOption2);
        singleOptionLayouts.add(singleOption3);
        singleOptionLayouts.add(singleOption4);
        singleOptionLayouts.add(singleOption5);

        multiOptionLayouts.add(multiOption0);
        multiOptionLayouts.add(multiOption1);
        multiOptionLayouts.add(multiOption2);
        multiOptionLayouts.add(multiOption3);
        multiOptionLayouts.add(multiOption4);
        multiOptionLayouts.add(multiOption5);

        singleButtons = new ArrayList<>();
        // Single choice uses the radio buttons of multiGroup, the group that refreshLayout shows
        // for type 1.
        singleButtons.add(multiButton0);
        singleButtons.add(multiButton1);
        singleButtons.add(multiButton2);
        singleButtons.add(multiButton3);
        singleButtons.add(multiButton4);
        singleButtons.add(multiButton5);

        multiCheckBoxes = new ArrayList<>();
        multiCheckBoxes.add(multiCheckBox0);
        multiCheckBoxes.add(multiCheckBox1);
        multiCheckBoxes.add(multiCheckBox2);
        multiCheckBoxes.add(multiCheckBox3);
        multiCheckBoxes.add(multiCheckBox4);
        multiCheckBoxes.add(multiCheckBox5);

        // Index 0 is the right button and 1 the wrong button.
        rightButton.setOnClickListener(view -> selectJudgement(0));
        wrongButton.setOnClickListener(view -> selectJudgement(1));

        multiButton0.setOnClickListener(view -> selectSingleOption(0));
        multiButton1.setOnClickListener(view -> selectSingleOption(1));
        multiButton2.setOnClickListener(view -> selectSingleOption(2));
        multiButton3.setOnClickListener(view -> selectSingleOption(3));
        multiButton4.setOnClickListener(view -> selectSingleOption(4));
        multiButton5.setOnClickListener(view -> selectSingleOption(5));

        // Every checked-state change goes through setMultiSelected, including changes made by
        // clearMultiSelection.
        multiCheckBox0.setOnCheckedChangeListener((button, checked) -> setMultiSelected(0, checked));
        multiCheckBox1.setOnCheckedChangeListener((button, checked) -> setMultiSelected(1, checked));
        multiCheckBox2.setOnCheckedChangeListener((button, checked) -> setMultiSelected(2, checked));
        multiCheckBox3.setOnCheckedChangeListener((button, checked) -> setMultiSelected(3, checked));
        multiCheckBox4.setOnCheckedChangeListener((button, checked) -> setMultiSelected(4, checked));
        multiCheckBox5.setOnCheckedChangeListener((button, checked) -> setMultiSelected(5, checked));

        singleSignImage0 = (ImageView) findView(R.id.iv_qs_single_select_sign_0);
        singleSignImage1 = (ImageView) findView(R.id.iv_qs_single_select_sign_1);
        singleSignImage2 = (ImageView) findView(R.id.iv_qs_single_select_sign_2);
        singleSignImage3 = (ImageView) findView(R.id.iv_qs_single_select_sign_3);
        singleSignImage4 = (ImageView) findView(R.id.iv_qs_single_select_sign_4);
        singleSignImage5 = (ImageView) findView(R.id.iv_qs_single_select_sign_5);

        multiSignImage0 = (ImageView) findView(R.id.iv_qs_multi_select_sign_0);
        multiSignImage1 = (ImageView) findView(R.id.iv_qs_multi_select_sign_1);
        multiSignImage2 = (ImageView) findView(R.id.iv_qs_multi_select_sign_2);
        multiSignImage3 = (ImageView) findView(R.id.iv_qs_multi_select_sign_3);
        multiSignImage4 = (ImageView) findView(R.id.iv_qs_multi_select_sign_4);
        multiSignImage5 = (ImageView) findView(R.id.iv_qs_multi_select_sign_5);

        singleSignImages = new ArrayList<>();
        singleSignImages.add(singleSignImage0);
        singleSignImages.add(singleSignImage1);
        singleSignImages.add(singleSignImage2);
        singleSignImages.add(singleSignImage3);
        singleSignImages.add(singleSignImage4);
        singleSignImages.add(singleSignImage5);

        multiSignImages = new ArrayList<>();
        multiSignImages.add(multiSignImage0);
        multiSignImages.add(multiSignImage1);
        multiSignImages.add(multiSignImage2);
        multiSignImages.add(multiSignImage3);
        multiSignImages.add(multiSignImage4);
        multiSignImages.add(multiSignImage5);

        submitButton = (Button) findView(R.id.btn_qs_submit);
        // Submitting is delegated to AnswerSubmitClickListener, which receives this dialog.
        submitButton.setOnClickListener(new AnswerSubmitClickListener(this));
    }

    /** The answer is being sent: the countdown stops. */
    public void onSubmitStart() {
        // Both are null until the first bindPractice, hence the checks.
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Binds a question and restarts its countdown; practice and its options list must be non-null.
     * Calling it again replaces the question and resets all selection state.
     */
    public void bindPractice(PracticeInfo practice) {
        practiceInfo = practice;
        // Only six rows exist, so a question with more options still shows six.
        optionCount = practice.getOptions().size();
        voteType = practice.getType();
        Log.e("practice", "------------voteType--" + voteType);

        // Submit stays disabled until the user makes a selection.
        submitButton.setEnabled(false);
        errorText.setVisibility(View.GONE);

        refreshLayout();

        // Cancelling the old timer first means a repeated bind leaves only one countdown running.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new PracticeTimerTask(this, practice);
        // The task runs at once and then every 1000 ms on the Timer's own background thread, not
        // on the UI thread.
        timer.schedule(timerTask, 0, 1000);
        setOnDismissListener(new DismissListener(this));
    }

    private void refreshLayout() {
        // All three answer groups are hidden first, so at most the one that matches voteType
        // becomes visible.
        selectLayout.setVisibility(View.VISIBLE);
        multiGroup.setVisibility(View.GONE);
        checkboxContainer.setVisibility(View.GONE);
        rightWrongGroup.setVisibility(View.GONE);
        if (voteType == 0) {

            // Both buttons get the backgrounds that selectJudgement uses for the side not chosen,
            // so neither looks selected.
            selectedIndex = -1;
            typeDescText.setText("判断题");

            rightButton.setChecked(false);
            wrongButton.setChecked(false);

            rightButton.setBackgroundResource(R.drawable.ic_right_select_pre);
            wrongButton.setBackgroundResource(R.drawable.ic_wrong_select_pre);

            rightWrongGroup.setVisibility(View.VISIBLE);
        } else if (voteType == 1) {

            typeDescText.setText("单选题");
            selectedIndex = -1;

            // Clears checks and marks left over from a previous question.
            clearSingleSelection();

            multiGroup.setVisibility(View.VISIBLE);


            // With optionCount 4, rows 0 to 3 show and rows 4 and 5 are hidden.
            for (int i = 0; i < singleOptionLayouts.size(); i++) {
                RelativeLayout layout = singleOptionLayouts.get(i);
                if (i < optionCount) {
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.GONE);
                }
            }

        } else if (voteType == 2) {

            typeDescText.setText("多选题");

            // The list is replaced before clearMultiSelection runs, so the unchecking callbacks
            // find nothing to remove and leave submit disabled.
            selectedKeys = new ArrayList<>();
            clearMultiSelection();

            checkboxContainer.setVisibility(View.VISIBLE);

            for (int i = 0; i < multiOptionLayouts.size(); i++) {
                RelativeLayout layout = multiOptionLayouts.get(i);
                if (i < optionCount) {
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void clearSingleSelection() {
        // Covers all six options, whatever optionCount is.
        for (RadioButton radioButton : singleButtons) {
            radioButton.setChecked(false);
        }
        for (ImageView imageView : singleSignImages) {
            imageView.setVisibility(View.GONE);
        }
    }

    private void clearMultiSelection() {
        // Unchecking a checked box fires its listener, which calls setMultiSelected with false.
        for (CheckBox checkBox : multiCheckBoxes) {
            checkBox.setChecked(false);
        }
        for (ImageView imageView : multiSignImages) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * index must be 0 to 5. Clearing first leaves exactly one checked button and one visible mark,
     * and enables submit.
     */
    private void selectSingleOption(int index) {
        clearSingleSelection();
        selectedIndex = index;
        singleButtons.get(index).setChecked(true);
        singleSignImages.get(index).setVisibility(View.VISIBLE);
        submitButton.setEnabled(true);
    }

    private void selectJudgement(int index) {
        // Only the backgrounds show the choice here; the first tap enables submit.
        selectedIndex = index;
        submitButton.setEnabled(true);
        if (index == 0) {
            rightButton.setBackgroundResource(R.drawable.ic_right_select);
            wrongButton.setBackgroundResource(R.drawable.ic_wrong_select_pre);
        } else {
            rightButton.setBackgroundResource(R.drawable.ic_right_select_pre);
            wrongButton.setBackgroundResource(R.drawable.ic_wrong_select);
        }
    }

    private void setMultiSelected(int index, boolean selected) {
        if (selected) {
            // The contains checks keep one entry per index even if the same state arrives twice.
            if (!selectedKeys.contains(String.valueOf(index))) {
                selectedKeys.add(String.valueOf(index));
            }
            multiSignImages.get(index).setVisibility(View.VISIBLE);
        } else {
            if (selectedKeys.contains(String.valueOf(index))) {
                // A String argument selects remove(Object), which removes the value rather than
                // the element at a position.
                selectedKeys.remove(String.valueOf(index));
            }
            multiSignImages.get(index).setVisibility(View.GONE);
        }

        // Checking 2 then 4 gives ["2", "4"]. Unchecking 2 leaves ["4"] and submit stays enabled;
        // unchecking 4 empties the list and disables submit.
        if (selectedKeys.size() > 0) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

}
