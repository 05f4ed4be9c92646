package com.brarerio.vgmap.constants;

/**
 * 存放有关用户的一些常亮
 */

public interface UserConstants {
    //员工
    String USERTYPE_SALE = "01";
    //机构账号
    String USERTYPE_ORG = "00";
}
