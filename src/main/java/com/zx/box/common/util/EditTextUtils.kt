/*
 * Helpers that control the soft keyboard for EditText views and connect a RichEditText to an emoji
 * picker. Hiding goes through InputMethodManager with a window token, while showing first makes
 * the field focusable and focused. Forbidding the keyboard installs a touch listener that consumes
 * each touch and forwards it to the EditText with the keyboard suppressed. Binding emoji sends
 * editor touches to a hide callback and routes picker clicks, deletes and visibility changes back
 * into the editor, closing the keyboard when the picker becomes visible.
 */
package com.zx.box.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.elririx.richeditor.RichEditText
import com.elririx.richeditor.model.InlineImageSpanVm
import com.zx.box.common.R
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.emoji.Emoji
import com.zx.box.emoji.EmojiListView
import java.lang.reflect.InvocationTargetException

object EditTextUtils {

    /**
     * Uses the decor view's window token, so it closes the keyboard for whichever field in the
     * activity's window holds it.
     */
    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputMethodManager.hideSoftInputFromWindow(
            activity.window.decorView.windowToken, 0
        )
    }

    fun hideSoftKeyboard(context: Context, v: View) {
        val inputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputMethodManager.hideSoftInputFromWindow(
            v.windowToken, 0
        )
    }

    // 显示键盘
    fun showSoftKeyboard(editText: EditText?) {
        if (editText == null) {
            return
        }
        // Focus is requested before showSoftInput, since the manager opens the keyboard for the
        // view that has focus.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputMethodManager = editText
            .context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    // 不显示键盘
    fun setViewForbiddenSoftKeyboard(view: View) {
        // The listener returns true, so the view's own touch handling is replaced by
        // forbidSoftKeyboardTouch, which forwards the event itself.
        view.setOnTouchListener { view1: View, motionEvent: MotionEvent ->
            forbidSoftKeyboardTouch(view1, motionEvent)
            true
        }
    }

    private fun forbidSoftKeyboardTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The cast is unchecked: a view that is not an EditText throws ClassCastException on its
        // first touch.
        val editText = view as EditText
        val inputType = editText.inputType
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            try {
                // setShowSoftInputOnFocus is looked up by reflection; any failure is only printed,
                // and the event is still forwarded below.
                val method = EditText::class.java.getMethod(
                    "setShowSoftInputOnFocus", Boolean::class.javaPrimitiveType
                )
                method.isAccessible = false
                method.invoke(editText, false)
            } catch (nsme: NoSuchMethodException) {
                nsme.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
        } else {
            // Older releases switch to TYPE_NULL while the touch is handled and then restore the
            // saved input type.
            editText.inputType = InputType.TYPE_NULL
        }
        // The event is passed to the EditText directly so cursor placement and selection still
        // work while the keyboard stays closed.
        editText.onTouchEvent(motionEvent)
        // Restores the saved input type only on the branch that cleared it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
            editText.inputType = inputType
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindRichEditAndEmoji(
        view: RichEditText,
        emojiView: EmojiListView,
        maxLength: Int = Int.MAX_VALUE,
        hideEmoji: () -> Any = {}
    ) {
        // handleHideEmojiTouch returns false, so the editor still handles the touch normally after
        // the hide callback runs.
        view.setOnTouchListener { view1: View, motionEvent: MotionEvent ->
            handleHideEmojiTouch(hideEmoji, view1, motionEvent)

        }
        emojiView.setOnListener(object : EmojiListView.OnListener {
            override fun onItemClick(item: Emoji) {
                // Counts the emoji's name length, the same string set as the span key. For
                // example, 98 characters of text plus a 7-character name gives 105, so with
                // maxLength 100 the emoji is rejected with a toast.
                val proceedLength = (view.text?.length ?: 0) + item.name.length
                if (proceedLength > maxLength) {
                    ToastUtil.toastWithShortTime(
                        msg = ResourceUtils.getString(R.string.common_over_length_limit_tip)
                    )
                    return
                }
                val imageSpan = InlineImageSpanVm()
                imageSpan.key = item.name
                imageSpan.resourceId = item.resId
                view.addInlineImageSpan(imageSpan)
            }

            override fun onDel() {
                view.delOneText()
            }

            // Opening the picker closes the keyboard so the two are not shown together.
            override fun onVisibility(visibility: Int) {
                if (visibility == View.VISIBLE) {
                    hideSoftKeyboard(view.context, view)
                }
            }

        })
    }

    private fun handleHideEmojiTouch(
        hideEmoji: () -> Any,
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        // Only ACTION_UP runs the callback, so one tap calls hideEmoji once rather than on every
        // down or move event.
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            hideEmoji()
        }
        return false
    }
}
