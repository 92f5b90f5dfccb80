/*
 * Shows one message passed in the intent as the serializable "msg" extra: its title in the title
 * bar, with its content and creation time below. If its readFlag is 0, the message is marked read
 * on the server. A successful mark sets RESULT_OK for the launching screen and sets readFlag to 1
 * locally.
 */
package com.work.onlineschool.views.home.message;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.NewBaseViewActivity;
import com.work.onlineschool.bean.MessageAllBean;
import com.work.onlineschool.widget.TitleBar;

import unnamed.BackClickListener;
import io.reactivex.schedulers.Schedulers;
import unnamed.ContentClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OnlineSchoolApi;

public class UpcomClassActivity extends NewBaseViewActivity {
    public TextView contentText;
    public TextView timeText;
    public MessageAllBean.OthersBean message;

    public static MessageAllBean.OthersBean getMessage(UpcomClassActivity activity) {
        return activity.message;
    }

    private void addShowLayout() {
        // The intent must carry "msg"; without it, message is null and the next line throws.
        message = (MessageAllBean.OthersBean) getIntent().getSerializableExtra("msg");
        TitleBar titleBar = findViewById(R.id.editData_title);
        titleBar.setTitleTxt(message.title);
        titleBar.getBackImg().setOnClickListener(new BackClickListener(this));
        contentText = findViewById(R.id.upcom_content);
        timeText = findViewById(R.id.upcom_time);
        contentText.setOnClickListener(new ContentClickListener(this));
    }

    private void markAsRead() {
        // readFlag 0 means unread; an already-read message sends no request.
        if (message.readFlag == 0) {
            // 标记为已读
            OnlineSchoolApi.getInstance().markMessageRead(message.userId, message.messageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Only a successful call sets the result and the local flag. On failure,
                        // readFlag stays 0 and no result is set.
                        setResult(Activity.RESULT_OK);
                        message.readFlag = 1;
                    }, throwable -> {
                    });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_upcom_class;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first, because it loads message and finds the views used by the next lines.
        addShowLayout();
        contentText.setText(message.contentText);
        timeText.setText(message.creatTime);
        markAsRead();
    }
}
