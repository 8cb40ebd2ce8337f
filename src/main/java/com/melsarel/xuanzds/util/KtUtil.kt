/*
 * Wraps a permission-gated image picker and a dp-to-pixel conversion as companion-object helpers.
 * selectImg first requests the storage permission group. Only when every permission is granted
 * does it open an images-only gallery capped at maxSelectNum, turn each pick into a path through
 * FileUtils, and pass the list to the caller's SelectImgCall. Otherwise a toast is shown and the
 * callback never fires.
 */
package com.melsarel.xuanzds.util

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.widget.Toast

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class KtUtil {

    companion object {
        /**
         * 选择图片
         * maxSelectNum为最大选择数量
         */
        fun selectImg(activity: Activity, maxSelectNum: Int, selectImgCall: SelectImgCall) {
            // Permission is requested on every call, before the picker can open.
            XXPermissions.with(activity).permission(Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String?>?, all: Boolean) {
                            if (all) {
                                PictureSelector.create(activity)
                                        .openGallery(PictureMimeType.ofImage()) //图片视频全部 .ofAll() 只要图片.ofImage()
                                        .maxSelectNum(maxSelectNum) //最大选择数量
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                                            override fun onResult(result: MutableList<LocalMedia?>) {
                                                //注意：是result，不是resultList
                                                val resultList: MutableList<String> = mutableListOf()
                                                result.forEach {
                                                    // One path per picked item, so resultList keeps the
                                                    // picker's order and count.
                                                    val path = FileUtils.getGalleryMediaPath(it)
                                                    resultList.add(path)
                                                }
                                                selectImgCall.onSelect(resultList)
                                            }

                                            // Cancelling the picker is ignored, so the caller's
                                            // onSelect is not invoked.
                                            override fun onCancel() {}
                                        })
                            } else {
                                Toast.makeText(activity, "无法访问本地相册！", Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
        }

        fun dp2px(context: Context, dp: Float): Int {
            // Multiplies dp by the display density and truncates toward zero: 10dp at density 2.75
            // gives 27.5, returned as 27.
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
        }
    }
}
