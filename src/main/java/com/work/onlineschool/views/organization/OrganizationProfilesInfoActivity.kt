/*
 * Shows a swipeable gallery of the image entries from an InstitutionStyleVo list passed in the
 * launching intent, with a caption and an "n/total" counter beside the pager. Video entries are
 * counted and skipped. initData inflates one view per image into mViewList alongside mDataList, so
 * the two lists share indexes, and the inner ViewPagerAdapter serves those prebuilt views by
 * position. The incoming position counts videos too, so it is shifted before the pager moves to
 * it. onPageSelected reads mDataList at the same index to refresh the caption and counter.
 */
package com.work.onlineschool.views.organization

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.work.onlineschool.R
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean.InstitutionStyleVo
import com.work.onlineschool.widget.TitleBar
import kotlinx.android.synthetic.main.activity_organization_pic_info.*
import unnamed.ImageLoader2
import unnamed.OrganizationCodes
import unnamed.OrganizationVideoPresenter
import unnamed.ProfileHandler
import unnamed.ProfileImageCallback

/**
 * 机构简介
 */
class OrganizationProfilesInfoActivity : BaseViewActivity<OrganizationVideoPresenter>(), ViewPager.OnPageChangeListener {

    /**
     * Holds only non-video entries; entry i belongs to the view in mViewList[i].
     */
    private var mDataList = ArrayList<InstitutionStyleVo>()
    /**
     * Each view is inflated once here and reused by the adapter, never inflated on demand.
     */
    private var mViewList = ArrayList<View>()
    private var mHandler = ProfileHandler()

    fun handleData(`object`: Any) {
    }

    fun handleError(msg: String) {
    }

    override fun getLayoutId() = R.layout.activity_organization_pic_info

    override fun onPreCreate() {
    }

    override fun initData(bundle: Bundle?) {
        val list = intent.getParcelableArrayListExtra<InstitutionStyleVo>("dataList")
        // Is -1 when the extra is absent; the correction below turns that into 0.
        var dataPosition = intent.getIntExtra("position", -1)
        val relationId = intent.getIntExtra("id", -1)
        var videoCount = 0
        for (vo in list) {
            // isVideo == 0 marks an image; any other value only raises videoCount and gets no
            // page.
            if (vo.isVideo == 0) {
                mDataList.add(vo)
                val itemView = LayoutInflater.from(this).inflate(R.layout.item_profies_view, null, false)
                val imgHead = itemView.findViewById<ImageView>(R.id.img_view)
                // The same drawable serves as both placeholder and error image.
                ImageLoader2.load(this, vo.imgUrl, imgHead, R.drawable.defaulf_profies_banner,
                        R.drawable.defaulf_profies_banner, ProfileImageCallback(this, imgHead))
                mViewList.add(itemView)
            } else {
                videoCount++
            }
        }
        //矫正图片的位置
        if (dataPosition >= videoCount) {
            dataPosition -= videoCount
        } else {
            dataPosition = 0
        }
        //viewpager
        val viewPager = findViewById<ViewPager>(R.id.view_pager_pic)
        // With a limit of 1, the pager keeps at most one page on each side of the current one
        // attached.
        viewPager.offscreenPageLimit = 1
        val viewPagerAdapter = ViewPagerAdapter()
        viewPager.adapter = viewPagerAdapter
        viewPager.setOnPageChangeListener(this)
        val txtName = findViewById<TextView>(R.id.txt_name)
        // Needs at least one image entry, or mDataList[0] throws. The text starts on the first
        // image, and setCurrentItem below fires onPageSelected when it moves to another page.
        txtName.text = mDataList[0].content
        val txtNum = findViewById<TextView>(R.id.txt_num)
        // Four images, for example, give "1/4".
        txtNum.text = String.format("%s/%s", 1, mDataList.size)
        val title = intent.getStringExtra("name")
        findViewById<TitleBar>(R.id.title_bar).setTitleTxt(title)
        viewPager.setCurrentItem(dataPosition)
        val llMsg = findViewById<View>(R.id.ll_msg)
        //默认背景透明度
        llMsg.alpha = 0.3f
        OrganizationCodes.helper.observeOrganization(lifecycle, OrganizationCodes.codeThousandOne, OrganizationCodes.codeOne, "", relationId.toString())
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // position is an index into mDataList, the same list the adapter counts, so it is always
        // in range.
        val info = mDataList[position]
        txt_name.text = info.content
        txt_num.text = String.format("%s/%s", (position + 1), mDataList.size)
    }

    //图片实体类
    class ImageInfo {
        var imgUrl: String? = null
        var imageView: ImageView? = null
        var bitmap: Bitmap? = null
        var width: Int? = null
        var height: Int? = null
    }

    inner class ViewPagerAdapter : PagerAdapter() {

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the view itself as the key, so comparing identities is
            // enough.
            return view == `object`
        }

        override fun getCount(): Int {
            return mDataList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Only detaches the prebuilt view, so instantiateItem can add the same instance again
            // later.
            container.removeView(mViewList[position])
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(mViewList[position])
            return mViewList[position]
        }

    }

    companion object Launcher {
        fun start(context: Context, intent: Intent?) {
            // intent must be non-null; the caller puts in the dataList, position, id and name
            // extras, and this only sets the target class.
            intent!!.setClass(context, OrganizationProfilesInfoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
