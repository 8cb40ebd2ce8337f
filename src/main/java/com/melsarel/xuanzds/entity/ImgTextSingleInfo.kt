/*
 * One titled image entry, the element type of ImgTextInfo's list.
 */
package com.melsarel.xuanzds.entity

class ImgTextSingleInfo(
        var title: String = "",
        var url: String = ""
)
