package com.zx.box.common.model

import android.graphics.drawable.Drawable

/**
 * 标签实体类
 * @property title String 标签标示
 * @property mark Int 标签对应的值
 * @property subTitle String 标签子标签
 * @property isLight Boolean 标签是否高亮
 * @property isShowIcon Boolean 是否显示图标
 * @property icon Drawable? 图标
 * @property isSelect Boolean 是否被选中
 * @property selectedBackground Drawable? 选中背景
 * @property unselectBackground Drawable? 未选中背景
 */
class MarkTab(
    var title:String ="",
    var mark:Int =0,
    var subTitle:String ="",
    var isLight:Boolean =false,
    var isShowIcon:Boolean =false,
    var icon:Drawable? =null,
    var isSelect:Boolean =false,
    var selectedBackground:Drawable? =null,
    var unselectBackground:Drawable? = null
){
}
