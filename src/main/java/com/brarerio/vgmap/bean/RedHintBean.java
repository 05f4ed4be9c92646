/*
 * Reply with one map object of four int counters read through getters; each stays 0 unless the
 * reply fills it.
 */
package com.brarerio.vgmap.bean;

public class RedHintBean extends BaseResponseBean {
    public MapBean map;

    public static class MapBean {
        private int mineOrgCount;
        private int mineNormalCount;
        private int admviscnt;
        private int admmyccnt;

        public int getMineOrgCount() {
            return mineOrgCount;
        }

        public int getMineNormalCount() {
            return mineNormalCount;
        }

        public int getAdmviscnt() {
            return admviscnt;
        }

        public int getAdmmyccnt() {
            return admmyccnt;
        }
    }
}
