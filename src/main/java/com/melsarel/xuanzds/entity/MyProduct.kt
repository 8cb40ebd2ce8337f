package com.melsarel.xuanzds.entity

import org.litepal.crud.LitePalSupport

/**
 * 已拥有产品的实体类，本地
 */
class MyProduct(
        //标题
        var title: String = "",
        //图片路径
        var imgPath: String = ""
) : LitePalSupport() {}
