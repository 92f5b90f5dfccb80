/*
 * Shows a paged list of institutions that the user narrows with four dropdown tabs: area,
 * category, order and filter. The option lists arrive through onModuleType, which clears
 * filtersLoading, and no popup opens before that. Every tab inflates the same popup layout and
 * fills a left list from its option list. The area and category tabs also fill a right list of sub
 * options, and earlier choices are restored from the Selection fields. The key strings and
 * pageNumber feed reloadPage, and onSuccess either replaces or appends the adapter data that comes
 * back.
 */
package com.work.onlineschool.views.organization

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import com.work.onlineschool.R
import com.work.onlineschool.base.BaseHolder
import com.work.onlineschool.base.BaseRecyclerAdapter
import com.work.onlineschool.base.BaseViewActivity
import com.work.onlineschool.bean.organization.CourseAndInstitutionBean
import com.work.onlineschool.bean.organization.ModuleTypeBean
import com.work.onlineschool.bean.organization.ModuleTypeBean.FilterListBean
import com.work.onlineschool.bean.organization.ModuleTypeBean.HotSortListBean
import com.work.onlineschool.bean.organization.ModuleTypeBean.InstitutionListBean
import com.work.onlineschool.bean.organization.ModuleTypeBean.SysAreaVoListBean
import com.work.onlineschool.views.organization.adapter.ModuleLeftAdapter
import com.work.onlineschool.views.organization.adapter.ModuleRightAdapter
import com.work.onlineschool.views.organization.holder.ModuleRightHolder
import com.xxxrecylcerview.XXXRecyclerView

import kotlinx.android.synthetic.main.activity_organization_module.*
import kotlinx.android.synthetic.main.popu_module.view.*

import unnamed.OrganizationModuleClickListener2
import unnamed.OrganizationModuleClickListener
import unnamed.ModuleDismissListener
import unnamed.AreaCallback
import unnamed.ModuleLoadMoreListener
import unnamed.ModuleCallbacks.ModuleListener
import unnamed.ModuleItemClickListener
import unnamed.ModuleTypePresenterView
import unnamed.NetworkCheckClickListener
import unnamed.OrderCallback
import unnamed.OrganizationModuleClickListener3
import unnamed.OrganizationCodes
import unnamed.OrganizationModuleItemListener
import unnamed.PopupCallback
import unnamed.ModuleRefreshListener
import unnamed.RightClickListener
import unnamed.ScreenCallback
import unnamed.ScreenClickListener
import unnamed.ScreenUtils
import unnamed.SearchClickListener2
import unnamed.TypeCallback
import unnamed.ModuleClickListener

/**
 * 机构分类页面
 */
class OrganizationModuleActivity : BaseViewActivity<ModuleTypePresenterView>(), ModuleListener {
    /**
     * Remembers one choice in a popup list, as a label and an index into that list; position -1
     * means nothing is chosen.
     */
    class Selection {
        var label: String? = null
        var position = -1
    }

    /**
     * Holds the last item whose isSeleceted flag replaceSelectedItem will clear when another item
     * takes its place.
     */
    var selectedItem: Any? = null
    var areaSelection: Selection? = null
    var areaSubSelection: Selection? = null
    /**
     * Holds an index into institutionSubList of the category chosen by institutionSelection;
     * populateRightList uses it to mark the matching sub item.
     */
    var institutionSubSelection: Selection? = null
    var institutionSelection: Selection? = null
    var orderSelection: Selection? = null
    var screenSelection: Selection? = null
    /**
     * Read from the launch intent; a nonzero value makes the category tab search institutionList
     * for parentId or institutionId when no category is chosen yet.
     */
    var codeLevel: Int = 0
    var parentId = 0
    var institutionName: String = ""
    /**
     * Starts true and is cleared only in onModuleType, so showPopup and populateLeftList do
     * nothing until the option lists have arrived.
     */
    var filtersLoading = true
    lateinit var institutionAdapter: ModuleAdapter
    private var popupWindow: PopupWindow? = null
    /**
     * Holds one of the TAB_ constants for the open popup, or TAB_NONE when none is open; showPopup
     * compares against it to make a second tap on the same tab close the popup.
     */
    var selectedTab = TAB_NONE

    /**
     * A value of 0 makes onSuccess replace the adapter data, and any higher value makes it append;
     * onSuccess raises it by one after each handled result.
     */
    var pageNumber = 0

    var institutionList: List<InstitutionListBean>? = null
    var sysAreaList: List<SysAreaVoListBean>? = null
    var hotSortList: List<HotSortListBean>? = null
    var filterList: List<FilterListBean>? = null

    /**
     * These keys are passed unchanged to the presenter by reloadPage, and an empty string is sent
     * when no choice has been made.
     */
    var areaKey: String = ""
    var screenKey: String = ""
    var institutionId: String = ""
    var orderKey: String = ""
    var typeKey: String = ""

    var activeLabel: TextView? = null
    var lastLabel: TextView? = null


    /**
     * Looks the view up with findViewById on every call; nothing is stored.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    fun dismissPopup() {
        // This check makes the method safe to call when no popup exists yet or when it is already
        // hidden, which lets showPopup and onDestroy call it unconditionally.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
    }

    private fun bindClickListeners() {
        // Each view gets its own listener object built around this activity; the views come from
        // the synthetic layout import, so this must run after the content view is set.
        back_img.setOnClickListener(OrganizationModuleClickListener(this))
        qa_txt_search.setOnClickListener(SearchClickListener2(this))
        module_area.setOnClickListener(OrganizationModuleClickListener2(this))
        module_order.setOnClickListener(OrganizationModuleClickListener3(this))
        module_screen.setOnClickListener(ScreenClickListener(this))
        module_type.setOnClickListener(ModuleClickListener(this))
        refresh.setOnRefreshListener(ModuleRefreshListener(this))
        imgLocationMap.setOnClickListener(NetworkCheckClickListener(this))
    }


    /**
     * Sets up the main institution list with an empty adapter. Load more starts disabled, and
     * onSuccess enables it once at least 5 items are shown.
     */
    private fun initRecyclerView() {
        recycler_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view.setLoadable(false)
        recycler_view.setOnLoadMoreListener(ModuleLoadMoreListener(this))
        institutionAdapter = ModuleAdapter(ArrayList())
        recycler_view.adapter = institutionAdapter
        institutionAdapter.setOnItemClickListener(OrganizationModuleItemListener(this))
        recycler_view.setOnLoadMoreListener(ModuleLoadMoreListener(this))
    }

    override fun onDestroy() {
        // The popup is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        dismissPopup()
        super.onDestroy()
    }

    override fun onRefresh() {
        super.onRefresh()
        presenter.onRefresh()
    }

    override fun onPreCreate() {
        presenter = ModuleTypePresenterView()
    }

    override fun onMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registers with the activity lifecycle through OrganizationCodes before any views or data
        // are set up.
        OrganizationCodes.observeOrganization(lifecycle,
            OrganizationCodes.codeHundredFour, "1", "", "")

        // The recycler and adapter are created before bindClickListeners and before any request,
        // because onSuccess writes straight into institutionAdapter.
        initRecyclerView()
        bindClickListeners()
        presenter.onRefresh()

        // These extras are written by start; institutionId arrives as a string that is empty when
        // the caller passed -1.
        institutionName = intent.getStringExtra("institutionName")
        module_type.text = intent.getStringExtra("institutionName")
        institutionId = intent.getStringExtra("institutionId")
        parentId = intent.getIntExtra("parentId", 0)
        codeLevel = intent.getIntExtra("codeLevel", 0)
        // This runs after the extras are read, so that the first page request already carries the
        // launch institutionId.
        reloadPage()
    }

    /**
     * Loads page pageNumber of the institutions under the current area, category, order and
     * filter keys.
     */
    fun reloadPage() {
        presenter.onItemChosen(pageNumber, areaKey, screenKey, institutionId, orderKey, typeKey, "")
    }

    /**
     * This stops the pull-to-refresh spinner after the base class has handled the error.
     */
    override fun onError(e: String?) {
        super.onError(e)
        refresh.isRefreshing = false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_organization_module
    }

    // Clears the selection flag of the previously selected item before remembering the new one
    fun replaceSelectedItem(item: Any?) {
        val previous = selectedItem
        if (previous != null) {
            if (previous is InstitutionListBean) {
                previous.isSeleceted = false
            } else if (previous is FilterListBean) {
                previous.isSeleceted = false
            } else if (previous is HotSortListBean) {
                previous.isSeleceted = false
            } else if (previous is SysAreaVoListBean) {
                previous.isSeleceted = false
            }
        }
        selectedItem = item
    }

    fun showAreaPopup(content: View) {
        // Each tab inflates a fresh popu_module view, so no list state survives between openings
        // except what the Selection fields hold.
        val view = LayoutInflater.from(this).inflate(R.layout.popu_module, null, false)
        showPopup(content, view, TAB_AREA, AreaCallback())
    }

    @SuppressLint("ShowToast")
    fun showOrderPopup(content: View) {
        val view = LayoutInflater.from(this).inflate(R.layout.popu_module, null, false)
        showPopup(content, view, TAB_ORDER, OrderCallback())
    }

    @SuppressLint("ShowToast")
    fun showTypePopup(content: View) {
        val view = LayoutInflater.from(this).inflate(R.layout.popu_module, null, false)
        showPopup(content, view, TAB_TYPE, TypeCallback())
    }

    @SuppressLint("ShowToast")
    fun showScreenPopup(content: View) {
        val view = LayoutInflater.from(this).inflate(R.layout.popu_module, null, false)
        showPopup(content, view, TAB_SCREEN, ScreenCallback())
    }

    /**
     * Opens the popup for tabId below the area divider. If that tab's popup is already open, it
     * closes it instead. A different open popup is dismissed first, and the content is then built
     * and selectedTab updated before the window is created.
     */
    private fun showPopup(content: View, overlay: View, tabId: Int, callback: PopupCallback) {
        if (filtersLoading) return

        val moduleDivider = area_divider

        // Tapping the tab that is already open closes its popup
        if (tabId != TAB_NONE) {
            if (selectedTab == tabId) {
                dismissPopup()
                selectedTab = TAB_NONE
                return
            }
        }
        dismissPopup()
        setupPopupContent(overlay, tabId)

        selectedTab = tabId

        popupWindow = PopupWindow(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow!!.isOutsideTouchable = false
        popupWindow!!.update()
        // Below API 24 the popup is anchored directly under the divider with its full MATCH_PARENT
        // size.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow!!.showAsDropDown(moduleDivider)
        } else {
            val loc = IntArray(2)
            moduleDivider.getLocationOnScreen(loc)
            // On API 25 a full-screen height is replaced by the room left below the divider, for
            // example 1920 - 300 - 2 = 1618 for a screen of 1920 px and a divider at y 300 that is
            // 2 px tall.
            if (Build.VERSION.SDK_INT == 25) {
                if (popupWindow!!.height == -1 || ScreenUtils.getScreenHeight(this) <= popupWindow!!.height) {
                    val h = ScreenUtils.getScreenHeight(this) - loc[1] - moduleDivider.height
                    popupWindow!!.height = h
                }
            }
            showPopupAt(moduleDivider, 0, 0)
        }
        // The dismiss listener is attached after the window is shown and gets the tab's
        // PopupCallback.
        popupWindow!!.setOnDismissListener(ModuleDismissListener(this, callback))
    }

    fun setArrowDrawable(drawable: Int, item: TextView) {
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first.
        val update = resources.getDrawable(drawable)
        update.setBounds(0, 0, update.minimumWidth, update.minimumHeight)
        item.setCompoundDrawables(null, null, update, null)
    }

    private fun setupPopupContent(contentView: View, tabId: Int) {
        // Tapping the popup's background image closes the popup.
        contentView.findViewById<ImageView>(R.id.background).setOnClickListener { dismissPopup() }
        val leftRecycler = contentView.module_left
        val rightRecycler = contentView.module_right
        populateLeftList(tabId, leftRecycler, rightRecycler)
    }

    /**
     * Fills the right list with the sub options of selectedItem. It first clears the flag on every
     * sub item and then marks only the remembered sub position. Callers must pass an
     * InstitutionListBean or a SysAreaVoListBean; any other item leaves adapter null, and the
     * final adapter!! throws.
     */
    fun populateRightList(tabId: Int, rightRecycler: XXXRecyclerView, selectedItem: Any?) {
        var adapter: BaseRecyclerAdapter<ModuleRightHolder, *>? = null
        if (selectedItem is InstitutionListBean) {
            for (item in selectedItem.institutionSubList) {
                item.isSeleceted = false
            }

            // A saved sub position is applied to whatever parent is shown, so it refers to the
            // parent that was chosen when it was stored.
            if (institutionSubSelection != null && institutionSubSelection!!.position != -1) {
                selectedItem.institutionSubList[institutionSubSelection!!.position].isSeleceted = true
            }
            adapter = ModuleRightAdapter(selectedItem.institutionSubList as List<Any>)
        } else if (selectedItem is SysAreaVoListBean) {
            for (item in selectedItem.sysAreaVoSubList) {
                item.isSeleceted = false
            }

            if (areaSubSelection != null && areaSubSelection!!.position != -1) {
                selectedItem.sysAreaVoSubList[areaSubSelection!!.position].isSeleceted = true
            }
            adapter = ModuleRightAdapter(selectedItem.sysAreaVoSubList as List<Any>)
        }

        rightRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rightRecycler.adapter = adapter
        rightRecycler.setLoadable(false)
        adapter!!.setOnItemClickListener(RightClickListener(this))
    }

    /**
     * For the given tab, this shows the tab's select indicator, turns its arrow up, fills the left
     * list from that tab's option list and reads the remembered index. Area and category keep the
     * right list for sub options, while order and filter hide it. A remembered index is then
     * scrolled to and selected.
     */
    private fun populateLeftList(tabId: Int, leftRecycler: XXXRecyclerView, rightRecycler: XXXRecyclerView) {
        if (filtersLoading) return

        var selected = -1
        var adapter: BaseRecyclerAdapter<BaseHolder, *>? = null
        when (tabId) {
            TAB_AREA -> {
                module_area_select.visibility = View.VISIBLE
                setArrowDrawable(R.drawable.up, module_area)
                adapter = ModuleLeftAdapter(sysAreaList)
                if (areaSelection != null) selected = areaSelection!!.position
            }
            TAB_TYPE -> {
                module_type_select.visibility = View.VISIBLE
                setArrowDrawable(R.drawable.up, module_type)
                adapter = ModuleLeftAdapter(institutionList)

                // A saved category choice takes priority, and the launch parameters are only
                // searched for on the first opening.
                if (institutionSelection != null) {
                    selected = institutionSelection!!.position
                } else if (codeLevel != 0) {
                    // Preselect the category (and sub category) the page was opened with
                    for (i in institutionList!!.indices) {
                        val item = institutionList!![i]
                        // For example, with parentId 12 and institutionId "37", the item with id
                        // 12 matches at index i. Its sub list is then searched for id 37, and if
                        // that is found at index 2, institutionSubSelection gets position 2. If
                        // the top item's own id equals institutionId, no sub item is chosen.
                        if (item.institutionClyId == parentId || item.institutionClyId.toString() == institutionId) {
                            selected = i
                            institutionSelection = Selection()
                            institutionSelection!!.label = institutionName
                            institutionSelection!!.position = selected

                            if (item.institutionClyId.toString() == institutionId) {
                                break
                            }

                            for (j in item.institutionSubList.indices) {
                                if (item.institutionSubList[j].institutionClyId.toString() == institutionId) {
                                    institutionSubSelection = Selection()
                                    institutionSubSelection!!.label = item.institutionSubList[j].institutionClyName
                                    institutionSubSelection!!.position = j
                                    break
                                }
                            }
                            break
                        }
                    }
                }
            }
            TAB_ORDER -> {
                rightRecycler.visibility = View.GONE
                module_order_select.visibility = View.VISIBLE
                setArrowDrawable(R.drawable.up, module_order)
                adapter = ModuleLeftAdapter(hotSortList)
                if (orderSelection != null) selected = orderSelection!!.position
            }
            TAB_SCREEN -> {
                rightRecycler.visibility = View.GONE
                module_screen_select.visibility = View.VISIBLE
                setArrowDrawable(R.drawable.up, module_screen)
                adapter = ModuleLeftAdapter(filterList)
                if (screenSelection != null) selected = screenSelection!!.position
            }
        }

        leftRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        leftRecycler.adapter = adapter
        leftRecycler.setLoadable(false)
        if (leftRecycler.adapter != null) {
            leftRecycler.getAdapter()!!.notifyDataSetChanged()
        }

        if (selected != -1) {
            // The list is scrolled to one past the selected index, and then the flag is set and,
            // where one exists, the right list is filled.
            leftRecycler.smoothScrollToPosition(selected + 1)
            selectLeftItem(tabId, rightRecycler, selected)
        }
        adapter!!.setOnItemClickListener(ModuleItemClickListener(this, rightRecycler))
    }

    /**
     * Sets isSeleceted on entry i of the tab's list. For area and category it also shows that
     * entry's sub options; order and filter have no right list.
     */
    private fun selectLeftItem(tabId: Int, rightRecycler: XXXRecyclerView, i: Int) {
        when (tabId) {
            TAB_AREA -> {
                sysAreaList!![i].isSeleceted = true
                populateRightList(tabId, rightRecycler, sysAreaList!![i])
            }
            TAB_TYPE -> {
                institutionList!![i].isSeleceted = true
                populateRightList(tabId, rightRecycler, institutionList!![i])
            }
            TAB_ORDER -> {
                hotSortList!![i].isSeleceted = true
            }
            TAB_SCREEN -> {
                filterList!![i].isSeleceted = true
            }
        }
    }

    /**
     * Null lists in the response are skipped, so an earlier non-null list stays in use.
     */
    override fun onModuleType(item: ModuleTypeBean) {
        filtersLoading = false
        if (item.sysAreaVoList != null) {
            sysAreaList = item.sysAreaVoList
        }
        if (item.hotSortList != null) {
            hotSortList = item.hotSortList
        }
        if (item.filterList != null) {
            filterList = item.filterList
        }
        if (item.institutionList != null) {
            institutionList = item.institutionList
        }
    }

    @SuppressLint("ShowToast")
    override fun onSuccess(data: Any?) {
        // The loading indicators are stopped for every response, including ones that carry no
        // institution data.
        recycler_view.loadMoreComplete()
        refresh.isRefreshing = false

        if (data is CourseAndInstitutionBean) {
            val result = data
            val institutionResult = result.institutionResult
            if (institutionResult != null) {
                // Page 0 replaces the list, for example after a new filter sets pageNumber back;
                // later pages are appended, and an empty later page only shows a toast.
                if (pageNumber == 0) {
                    institutionAdapter.replaceData(institutionResult)
                } else {
                    if (institutionResult.isEmpty()) {
                        Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show()
                    }
                    institutionAdapter.addData(result.institutionResult)
                }
                pageNumber++
                if (institutionAdapter.data.isEmpty()) {
                    showErrorPage("暂时没有数据")
                } else {
                    showContent()
                }
                // Load more is turned on once 5 or more items are shown; nothing in this method
                // turns it off again.
                if (institutionAdapter.data.size >= 5) {
                    recycler_view.setLoadable(true)
                }
            }
        }
    }

    @SuppressLint("ShowToast")
    override fun onFailure(e: String?) {
        // On failure the spinner and load more are stopped, and the message is shown as a toast.
        refresh.isRefreshing = false
        recycler_view.loadMoreComplete()
        Toast.makeText(this, e, Toast.LENGTH_SHORT).show()
    }

    /**
     * From API 24 the popup height is set to the display height minus the bottom of the anchor's
     * visible rectangle, so the popup fills only the space below it. For example, 1920 - 302 =
     * 1618. This replaces any height set earlier in showPopup.
     */
    fun showPopupAt(anchor: View, x: Int, y: Int) {
        if (Build.VERSION.SDK_INT >= 24) {
            // Limit the popup to the space below the anchor
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            val height = anchor.resources.displayMetrics.heightPixels - rect.bottom
            popupWindow!!.height = height
            popupWindow!!.showAsDropDown(anchor, x, y)
        } else {
            popupWindow!!.showAsDropDown(anchor, x, y)
        }
    }

    /**
     * Static entry points that listener classes use to reach the activity, together with the tab
     * ids stored in selectedTab.
     */
    companion object Launcher {
        @JvmStatic fun onAreaClicked(a: OrganizationModuleActivity, view: View) = a.showAreaPopup(view)
        @JvmStatic fun onTypeClicked(a: OrganizationModuleActivity, view: View) = a.showTypePopup(view)
        @JvmStatic fun handleModuleClick(a: OrganizationModuleActivity, view: View) = a.showOrderPopup(view)
        /**
         * Lets a listener set the page before calling reloadItems, for example setting it to 0 so
         * that onSuccess replaces the list instead of appending.
         */
        @JvmStatic fun setPageNumber(a: OrganizationModuleActivity, page: Int) { a.pageNumber = page }
        @JvmStatic fun reloadItems(a: OrganizationModuleActivity) = a.reloadPage()

        const val TAB_NONE = -1
        const val TAB_AREA = 0
        const val TAB_TYPE = 1
        const val TAB_ORDER = 2
        const val TAB_SCREEN = 3
        /**
         * Launches the page with a starting category. An institutionId of -1 is sent as an empty
         * string, and the label shown in the title is replaced when it equals "查看全部".
         */
        fun start(context: Context, institutionName: String, institutionId: Int, codeLevel: Int, parentId: Int) {
            val intent = Intent(context, OrganizationModuleActivity::class.java)
            var className = institutionName
            if (institutionName == "查看全部") {
                className = "机构分类"
            }
            val strInstitutionId = if (institutionId == -1) "" else institutionId.toString()
            intent.putExtra("institutionName", className)
            intent.putExtra("institutionId", strInstitutionId)
            intent.putExtra("codeLevel", codeLevel)
            intent.putExtra("parentId", parentId)
            context.startActivity(intent)
        }
    }
}
