/*
 * Holds name, tag and image path; getRealImgUrl prefixes the path with a fixed host.
 */
package com.melsarel.xuanzds.entity

class GameInfo(
        var imgUrl: String = "",
        var name: String = "",
        var tag: String = ""
) {
    fun getRealImgUrl(): String = "http://images.example/$imgUrl"
}
