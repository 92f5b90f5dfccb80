/*
 * Holds the filter option lists: hot sorts, areas, filters and institution categories, each entry
 * with its own isSeleceted and isSelecetedPosition. Areas and institution categories nest one
 * typed level of sub-entries.
 */
package com.work.onlineschool.bean.organization;

import java.util.List;

public class ModuleTypeBean {

    public int flag;
    public String msg;
    public List<HotSortListBean> hotSortList;
    public List<SysAreaVoListBean> sysAreaVoList;
    public List<FilterListBean> filterList;
    public List<InstitutionListBean> institutionList;

    /**
     * Every bean here starts unselected, with isSeleceted false and isSelecetedPosition 0; the
     * classes do not link the two fields, so any relation between them is kept by the code that
     * sets them.
     */
    public static class HotSortListBean {
        public int isSelecetedPosition = 0;
        public int hotSortId;
        public String hotSortName;
        public boolean isSeleceted = false;
    }

    public static class SysAreaVoListBean {
        public int isSelecetedPosition = 0;
        public boolean isSeleceted = false;
        public int isItemSub;
        public String itemCode;
        public String itemName;
        public String itemType;
        public List<SysAreaVoSubListBean> sysAreaVoSubList;

        public static class SysAreaVoSubListBean {
            public int isSelecetedPosition = 0;
            public boolean isSeleceted = false;
            public int isItemSub;
            public String itemCode;
            public String itemName;
            public String itemType;
            /**
             * The next level down is typed Object, so anything below SysAreaVoSubListBean is
             * untyped and needs a runtime type check before use.
             */
            public Object sysAreaVoSubList;
        }
    }

    public static class FilterListBean {

        public int filterId;
        public String filterName;
        public boolean isSeleceted = false;
        public int isSelecetedPosition = 0;
    }

    public static class InstitutionListBean {
        public int isSelecetedPosition = 0;
        public int institutionClyId;
        public String institutionClyName;
        public int isInstitutionSub;
        public int institutionLevel;
        public List<InstitutionSubListBean> institutionSubList;
        public boolean isSeleceted = false;


        public static class InstitutionSubListBean {

            public int isSelecetedPosition = 0;
            public int institutionClyId;
            public String institutionClyName;
            public int isInstitutionSub;
            public int institutionLevel;
            /**
             * As with sysAreaVoSubList, nesting below InstitutionSubListBean is held only as an
             * Object.
             */
            public Object institutionSubList;
            public boolean isSeleceted = false;

        }
    }
}
