/*
 * Callback receiving the file paths chosen in KtUtil.selectImg's gallery picker.
 */
package com.melsarel.xuanzds.util

interface SelectImgCall {

    /**
     * 选择图片后的回调
     */
    fun onSelect(imgPathList: List<String?>)
}
