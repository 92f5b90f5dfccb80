/*
 * Shows one image, loaded from a URL passed in the launch intent, with a back button and a
 * save-image button. Both buttons get listeners that hold this activity. start builds the intent
 * with the "url" extra that onCreate reads, so launching through start is what supplies the image.
 */
package com.work.onlineschool.views.mycourse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.widget.TitleBar
import unnamed.AddGroupClickListener
import unnamed.AddGroupFinishClickListener
import unnamed.ImageLoader2

class AddGroupActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent(context, AddGroupActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_group)
        // Returns null if the activity was started without the "url" extra, and that null goes
        // straight to ImageLoader2.
        val url = intent.getStringExtra("url")
        ImageLoader2.loadImage(this, url, findViewById<ImageView>(R.id.imgShare))
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        // The back image of the TitleBar gets a listener that is given this activity.
        titleBar.getBackImg().setOnClickListener(AddGroupFinishClickListener(this))
        val txtSaveImage = findViewById<TextView>(R.id.txtSaveImage)
        txtSaveImage.setOnClickListener(AddGroupClickListener(this))
    }
}
