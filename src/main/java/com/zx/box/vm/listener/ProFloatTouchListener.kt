/*
 * Callbacks a floating view fires as it is pressed, dragged, released, clicked or closed.
 */
package com.zx.box.vm.listener

interface ProFloatTouchListener {
    fun floatClick() //单击事件
    fun floatActionUp(moveX: Float, moveY: Float) //抬起手指触发事件
    fun floatActionDown() //按下去触发事件
    fun floatMove(moveX: Float, moveY: Float) // 手指移动触发事件
    fun closeFloatView()  //关闭
}
