/*
 * Holds a single image URL string, empty by default.
 */
package com.melsarel.xuanzds.entity

class ImgInfo(
    var url: String = ""
)
