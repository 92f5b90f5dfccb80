/*
 * Builds the home screen from a list of page modules: handleModules takes each entry and, by its
 * moduleFlag, feeds a banner, the category grid, one of the recycler adapters or the advert
 * dialog. initViews wires the listeners and views first and then starts the first load, so every
 * adapter exists before data arrives. The advert dialog is created once and kept; onStop hides it
 * and onResume shows it again, and a one-shot flag stops later loads from opening it again. Login
 * changes reload the page. onDestroy releases the dialog, the bus subscription and the WebView
 * that was added in code.
 */
package com.work.onlineschool.views.home

import android.arch.lifecycle.ViewModelProviders
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.easefun.polyv.foundationsdk.rx.PolyvRxBus
import com.tencent.smtt.sdk.WebView
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewFragment
import com.work.onlineschool.bean.home.HomeModeBean
import com.work.onlineschool.views.home.adapter.HomeCourseMainAdapter
import com.work.onlineschool.views.home.adapter.HomeFlashSaleAdapter
import com.work.onlineschool.views.home.adapter.HomeInterestAdapter
import com.work.onlineschool.views.home.adapter.HomeSelectCourseAdapter
import com.work.onlineschool.views.home.adapter.HomeSpecialAdapter
import com.work.onlineschool.views.home.common.CommonCourseItemAdapter
import com.work.onlineschool.views.living.cc.LivingStatusViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_home.*

import unnamed.AdConfig
import unnamed.AdvertCancelClickListener
import unnamed.BannerClickListener
import unnamed.RoundedAvatarCallback
import unnamed.BannerItemClickListener
import unnamed.BannerItemClickListener2
import unnamed.BannerSwitchListener
import unnamed.BannerSwitchListener2
import unnamed.HomeBannerListener
import unnamed.HomeChooseClickListener
import unnamed.FunctionButtonClickListener
import unnamed.HomeDataObserver
import unnamed.HomeErrorObserver
import unnamed.CourseItemClickListener2
import unnamed.ImageLoadHelper
import unnamed.LivingStatusEvent
import unnamed.LivingStatusEventListener
import unnamed.RecycleBitmapOnDismissListener
import unnamed.ReportParamsFactory
import unnamed.ResultHolder
import unnamed.SearchClickListener
import unnamed.SwipeRefreshListener

/**
 * 首页
 */
class HomeFragment : NewBaseViewFragment() {

    /**
     * Advert dialog built on the first showAdvert call and kept afterwards, so later calls only
     * show the same instance again.
     */
    var dialog: AlertDialog? = null

    /**
     * Set by onStop when it hides a dialog that was showing, so onResume knows to show it again.
     */
    private var dialogShowing = false

    /**
     * Subscription captured in doOnSubscribe, so that observeLivingStatus can drop an earlier one
     * and onDestroy can dispose it.
     */
    private var livingStatusDisposable: Disposable? = null

    /**
     * Latest carousel list from module 0. It may be null, and then the banner is given an empty
     * list instead.
     */
    var carouselBannerList: ArrayList<HomeModeBean.SysCyclePic>? = null

    /**
     * Latest list from module 1. When it is null or empty, bannerView2 is hidden.
     */
    var universalBannerList: ArrayList<HomeModeBean.SysCyclePic>? = null

    /**
     * Created in initRecyclerViews. handleModules reaches these adapters through ?., so a null
     * adapter just skips its update.
     */
    private var specialAdapter: HomeSpecialAdapter? = null
    private var flashSaleAdapter: HomeFlashSaleAdapter? = null
    private var hotCourseAdapter: CommonCourseItemAdapter? = null
    private var interestAdapter: HomeInterestAdapter? = null
    private var selectCourseAdapter: HomeSelectCourseAdapter? = null

    /**
     * Assigned in initViewModel. Calling loadHomeData before that throws, because the property is
     * lateinit.
     */
    private lateinit var homeViewModel: HomeViewModel

    /**
     * Created and configured in initWebView and attached to contentLL. onDestroy detaches and
     * destroys it.
     */
    private lateinit var webView: WebView

    /**
     * Unlike the other adapters, this one is built again each time module 2 arrives with
     * categories.
     */
    private var courseMainAdapter: HomeCourseMainAdapter? = null

    /**
     * Id, code and name of the matching category found in module 2. If a load has no match, they
     * keep their earlier values; the id starts at 0.
     */
    var funcButtonId = 0

    /**
     * One-shot gate. The first module-7 entry clears it whether or not that entry carried adverts,
     * so the popup can only open from that first pass.
     */
    private var showAdvertEnabled: Boolean = true

    var funcButtonCode: String = ""

    var funcButtonName: String = ""

    /**
     * Shared listener given to every rebuilt category grid adapter.
     */
    private var itemClickListener: HomeCourseMainAdapter.OnItemClickListener =
        FunctionButtonClickListener(this)

    /**
     * 获取布局id
     */
    override fun getLayoutId() = R.layout.fragment_home

    /**
     * Re-declared public to widen the inherited method's visibility; the lookup itself is the base
     * class's.
     */
    public override fun getCachedView(id: Int): View? = super.getCachedView(id)

    /**
     * 初始化View
     */
    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        // The order matters here: the adapters must exist before initViewModel triggers the first
        // load, which fills them.
        bindListeners()
        initWebView()
        initRecyclerViews()
        initViewModel()
        observeLivingStatus()
    }

    private fun bindListeners() {
        bannerView.setOnSwitchBannerListener(BannerSwitchListener(this))
        bannerView.setOnBannerClickListener(BannerItemClickListener(this))

        bannerView2.setOnSwitchBannerListener(BannerSwitchListener2(this))
        bannerView2.setOnBannerClickListener(BannerItemClickListener2(this))

        refreshLayout.setOnRefreshListener(SwipeRefreshListener(this))

        txtSearchView.setOnClickListener(SearchClickListener(this))
        txtShowAll.setOnClickListener(HomeChooseClickListener(this))
    }

    fun handleModules(data: ArrayList<HomeModeBean.HomePageDataVO>) {
        // Entries are handled in list order. A flag outside 0 to 8 is ignored, and if a flag
        // appears twice the later entry overwrites the earlier result.
        data.toTypedArray().forEach {
            when (it.moduleFlag) {
                0 -> {
                    carouselBannerList = it.carouselBannerList
                    // An empty list, rather than nothing, replaces the old slides. A refresh with
                    // no carousel therefore clears the previous images, while bannerView itself
                    // stays visible.
                    if (carouselBannerList != null && carouselBannerList!!.size > 0) {
                        bannerView.setBannerData(carouselBannerList)
                    } else {
                        val list = arrayListOf<HomeModeBean.SysCyclePic>()
                        bannerView.setBannerData(list)
                    }
                }
                1 -> {
                    universalBannerList = it.universalBannerList
                    if (universalBannerList != null && universalBannerList!!.isNotEmpty()) {
                        bannerView2.visibility = View.VISIBLE
                        bannerView2.setBannerData(universalBannerList)
                    } else {
                        bannerView2.visibility = View.GONE
                        val list = arrayListOf<HomeModeBean.SysCyclePic>()
                        bannerView2.setBannerData(list)
                    }
                }
                2 -> {
                    if (it.cateGorylist != null && it.cateGorylist.isNotEmpty()) {
                        // The span count equals the number of categories, so all of them sit on
                        // one row: for example, 5 categories give 5 columns, each a fifth wide.
                        gridView.layoutManager =
                            GridLayoutManager(context, it.cateGorylist.size) //动态设置每行显示数量。
                        courseMainAdapter = HomeCourseMainAdapter(context)
                        if (courseMainAdapter != null) {
                            courseMainAdapter!!.setOnItemClickListener(itemClickListener)
                        }
                        gridView.adapter = courseMainAdapter
                        if (courseMainAdapter != null) {
                            courseMainAdapter!!.items = it.cateGorylist
                        }
                        // break keeps the first category whose code equals the constant; any later
                        // duplicates are ignored.
                        for (index in it.cateGorylist.indices) {
                            if (it.cateGorylist[index].sysDictAppCode == "FUNCTION_BUTTON_XK") {
                                funcButtonId = it.cateGorylist[index].sysDictAppId
                                funcButtonCode = it.cateGorylist[index].sysDictAppCode
                                funcButtonName = it.cateGorylist[index].sysDictAppName
                                break
                            }
                        }
                    }
                }
                3 -> {
                    if (it.tjkcInfo != null && it.tjkcInfo.isNotEmpty()) {
                        flashSaleContent.visibility = View.VISIBLE
                        flashSaleAdapter?.replaceCourses(it.tjkcInfo)
                    } else {
                        flashSaleContent.visibility = View.GONE
                    }
                }

                4 -> {
                    if (it.tjkcInfo != null && it.tjkcInfo.isNotEmpty()) {
                        llHotCourseLayout.visibility = View.VISIBLE
                        hotCourseAdapter?.replaceData(it.tjkcInfo)
                    } else {
                        llHotCourseLayout.visibility = View.GONE
                    }
                }
                5 -> {
                    if (it.cateGorylist != null && it.cateGorylist.isNotEmpty()) {
                        specialAdapter?.replaceSpecials(it.cateGorylist)
                        llSpecialLayout.visibility = View.VISIBLE
                    } else {
                        llSpecialLayout.visibility = View.GONE
                    }
                }
                6 -> {
                    if (it.cateGorylist != null && it.cateGorylist.isNotEmpty()) {
                        llInterestLayout.visibility = View.VISIBLE
                        interestAdapter?.replaceSysDicts(it.cateGorylist)
                    } else {
                        llInterestLayout.visibility = View.GONE
                    }
                }
                7 -> {
                    //从无到有的时候弹窗
                    if (it.adverBannerList != null && it.adverBannerList.size > 0 && showAdvertEnabled) {
                        showAdvert(it.adverBannerList[0])
                    }
                    showAdvertEnabled = false
                }
                8 -> {
                    if (it.tjkcInfo != null && it.tjkcInfo.isNotEmpty()) {
                        llSelectCourseLayout.visibility = View.VISIBLE
                        selectCourseAdapter?.setCourses(it.tjkcInfo)
                    } else {
                        llSelectCourseLayout.visibility = View.GONE
                    }
                }
            }
        }
        // Runs after every entry, so the refresh spinner stops even for an empty list. The second
        // banner is loaded only once the modules are done.
        refreshLayout.isRefreshing = false
        loadPolyvBanner()
    }

    private fun showAdvert(it: HomeModeBean.SysCyclePic) {
        if (dialog == null) {
            // context!! throws if the fragment is no longer attached when the advert arrives.
            val builder = AlertDialog.Builder(context!!)
            val view =
                LayoutInflater.from(activity).inflate(R.layout.home_advertisement_layout, null, false)
            val imgContent = view.findViewById<ImageView>(R.id.img_content)
            val imgCancel = view.findViewById<ImageView>(R.id.img_cancel)
            builder.setView(view)
            // builder.show() creates and displays the dialog in one call, so the settings that
            // follow apply to a dialog that is already visible.
            dialog = builder.show()
            dialog!!.setCancelable(false)
            // A transparent window background, so only the inflated layout itself shows.
            dialog!!.window.setBackgroundDrawable(ColorDrawable(0))
            dialog!!.window.setWindowAnimations(R.style.dialogScaleAnim)
            // A local bitmap is turned into a drawable with 20-pixel corners. It is passed as both
            // the placeholder and the error image while bannerImgUrl loads, and the bitmap is
            // handed to the dismiss listener.
            val bitmap = BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_home_shuzhi_bg
            )
            val roundedBitmapDrawable =
                RoundedBitmapDrawableFactory.create(resources, bitmap)
            roundedBitmapDrawable.cornerRadius = 20f
            imgContent.setOnClickListener(BannerClickListener(this, it))
            imgCancel.setOnClickListener(AdvertCancelClickListener(this))
            dialog?.setOnDismissListener(RecycleBitmapOnDismissListener(bitmap))
            ImageLoadHelper.loadImage(
                context!!,
                it.bannerImgUrl,
                roundedBitmapDrawable,
                roundedBitmapDrawable,
                RoundedAvatarCallback(this, imgContent)
            )
        } else {
            // The banner passed in is not used on this path. The click listener stays bound to the
            // banner from the first call.
            dialog?.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // hide() rather than dismiss() keeps the dialog object, so onResume can show it again.
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog?.hide()
                dialogShowing = true
            }
        }
        // Both banners stop auto-play while the fragment is off screen, and onResume restarts
        // them.
        bannerView.setPlaying(false)
        bannerView2.setPlaying(false)
    }

    override fun onResume() {
        super.onResume()
        if (dialogShowing) {
            if (dialog != null) {
                dialog?.show()
            }
        }
        bannerView.setPlaying(true)
        bannerView2.setPlaying(true)
    }

    fun loadHomeData() {
        // With no user, an empty id is sent, so a page still loads for a logged-out state.
        homeViewModel.loadHomePage(this.userDetail?.id ?: "")
    }

    private fun loadPolyvBanner() {
        // Skipped when no user is logged in, because the config needs the user id.
        if (userDetail == null) {
            return
        }
        val params: AdConfig? =
            ReportParamsFactory.INSTANCE.createDefault(
                context!!,
                userDetail!!.id.toString(),
                "HZ_BANNER_POSITION_KEY",
                null,
                null
            )
        showHzBanner2?.setBannerListener(HomeBannerListener(this))
        // createDefault may return null. In that case only the listener is set and no config is
        // passed on.
        if (params != null) {
            showHzBanner2?.a(params)
        }
    }

    private fun initViewModel() {
        // ViewModelProviders.of(this) scopes the model to this fragment. The observers use the
        // fragment as lifecycle owner, so updates stop once it is destroyed.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        homeViewModel.homeData.observe(this, HomeDataObserver(this))
        homeViewModel.homeError.observe(this, HomeErrorObserver(this))
        loadHomeData()
    }

    private fun initWebView() {
        // The height is 1 pixel and the width wraps content, so the view sits in contentLL while
        // taking almost no space.
        webView = WebView(activity)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, 1
        )
        webView.layoutParams = layoutParams
        configWebView(webView)
        contentLL.addView(webView)
    }

    private fun initRecyclerViews() {
        //闪购模块
        flashSaleAdapter = HomeFlashSaleAdapter()
        rvFlashSaleLayout.adapter = flashSaleAdapter
        rvFlashSaleLayout.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        //热门课程
        hotCourseAdapter = CommonCourseItemAdapter(CourseItemClickListener2(this))
        rvHotCourse.adapter = hotCourseAdapter
        // Set once here and kept for every later replaceData call.
        hotCourseAdapter!!.setShowCourseType(false)
        rvHotCourse.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Nested scrolling is off, so this vertical list moves with the outer page instead of
        // scrolling by itself.
        rvHotCourse.isNestedScrollingEnabled = false
        //专业课程
        specialAdapter = HomeSpecialAdapter()
        rvSpecialCourse.adapter = specialAdapter
        rvSpecialCourse.layoutManager = GridLayoutManager(context, 2)
        rvSpecialCourse.isNestedScrollingEnabled = false
        //兴趣选修
        interestAdapter = HomeInterestAdapter()
        rvInterestLayout.adapter = interestAdapter
        rvInterestLayout.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        //挑选课程
        selectCourseAdapter = HomeSelectCourseAdapter()
        rvSelectLayout.adapter = selectCourseAdapter
        rvSelectLayout.layoutManager = GridLayoutManager(context, 2)
        rvSelectLayout.isNestedScrollingEnabled = false
    }

    private fun configWebView(webView: WebView) {
        // Passing true also clears the disk cache, each time the view is set up.
        webView.clearCache(true)
        webView.settings.setSupportZoom(false)
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // mixedContentMode exists from API 21 on; this check applies it only above 21.
        if (Build.VERSION.SDK_INT > 21) {
            webView.settings.mixedContentMode = 0
        }
        webView.settings.blockNetworkImage = false
        webView.settings.defaultTextEncodingName = "utf-8"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog and the subscription are released before the WebView teardown, so an
        // exception in that teardown cannot skip them.
        dialog?.dismiss()
        livingStatusDisposable?.dispose()
        // The catch also covers a WebView that was never created (lateinit) or has no parent,
        // where the cast throws.
        try {
            // The WebView is removed from its parent before destroy(), so the view tree no longer
            // holds it.
            val parent: ViewGroup = webView.parent as ViewGroup
            parent.removeView(webView)
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.clearView()
            webView.removeAllViews()
            webView.destroy()
        } catch (ex: Exception) {
            ex.stackTrace
        }
    }

    override fun refreshUserDetail(event: ResultHolder) {
        super.refreshUserDetail(event)
        // Reloads so the modules match the new user id.
        loadHomeData()
    }

    override fun clearUserDetail() {
        super.clearUserDetail()
        // Reloads with the empty id used for a logged-out user.
        loadHomeData()
    }

    private fun observeLivingStatus() {
        val model =
            ViewModelProviders.of(this).get(LivingStatusViewModel::class.java)
        // An earlier subscription is disposed first, so repeated calls don't stack up listeners.
        livingStatusDisposable?.dispose()
        // Events are delivered on the main thread so the listener can touch views. The disposable
        // comes from doOnSubscribe, not from what subscribe returns.
        PolyvRxBus.get().toObservable(
            LivingStatusEvent::class.java
        ).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { livingStatusDisposable = it }
            .subscribe(LivingStatusEventListener(this, model))
    }

}
