/*
 * Holds an image path; getRealImgUrl prefixes it with a fixed host URL.
 */
package com.melsarel.xuanzds.entity

class BizhiInfo(
        var path: String = ""
) {
    fun getRealImgUrl(): String = "http://images.example/$path"
}
