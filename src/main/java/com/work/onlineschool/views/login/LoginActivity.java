package com.work.onlineschool.views.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

/**
 * The login screen. Only its launcher is here so far; the screen itself (the views that
 * LoginActivity_ViewBinding binds) comes with the login work.
 */
public class LoginActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}
