/*
 * Groups a titled, described, typed section with its list of image-text entries.
 */
package com.melsarel.xuanzds.entity

class ImgTextInfo(var title: String = "",
                  var desc: String = "",
                  var type: Int = 0,
                  var list: MutableList<ImgTextSingleInfo> = mutableListOf()
) {}
