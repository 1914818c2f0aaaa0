/*
 * Turns bracketed emoji names such as [微笑] in message text into <emoji> tags that carry a drawable
 * resource id, and looks up an emoji's id or tag by its name. The init block fills an ordered list
 * of 81 Emoji entries. A name-keyed map is built from that list on the first lookup.
 * transformEmojiTag finds candidate names with a regex, splits the text around them, and rejoins
 * the pieces, asking getTagFormName for each name's tag.
 */
package com.zx.box.emoji

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 表情名（如[微笑]）与本地图片资源及<emoji>标签之间的转换
 */
object EmojiUtils {
    /**
     * Returns null for null or empty input. With a null or empty regex it returns a one-element
     * list holding the whole string; otherwise it returns every non-overlapping match in order of
     * appearance, so "[心]x[火]" gives ["[心]", "[火]"].
     */
    private fun findMatches(str: String?, regex: String?): List<String>? {
        if (str.isNullOrEmpty()) return null
        val list: MutableList<String> = ArrayList()
        if (regex != null && regex.isNotEmpty()) {
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(str)
            while (matcher.find()) {
                val result = matcher.group()
                list.add(result)
            }
        } else {
            list.add(str)
        }
        return list
    }

    /**
     * Returns null when the input or the regex is null or empty; otherwise it compiles the pattern
     * again on each call and returns a fresh, unstarted matcher over the input.
     */
    private fun createMatcher(str: String?, regex: String?): Matcher? {
        if (str.isNullOrEmpty()) return null
        if (regex != null && regex.isNotEmpty()) {
            val pattern = Pattern.compile(regex)
            return pattern.matcher(str)
        }
        return null
    }

    /**
     * Filled once by the init block, in the order the entries are added; getList hands out this
     * same list.
     */
    private val emojis: MutableList<Emoji> = ArrayList()
    /**
     * Stays empty until initNameMap runs. Keys include the square brackets, so "[微笑]" is found but
     * "微笑" is not. If two entries shared a name, the later one would overwrite the earlier.
     */
    private var emojiByName: MutableMap<String, Emoji> = LinkedHashMap()

    /**
     * Each tag embeds the drawable's integer id as its src attribute, with the literal body "img".
     * The same id is also stored as resId, so a tag and getResIDFormName resolve to the same
     * image.
     */
    init {
        emojis.add(Emoji("[微笑]", "<emoji src=\"${R.drawable.e1}\">img</emoji>", R.drawable.e1))
        emojis.add(Emoji("[飞吻]", "<emoji src=\"${R.drawable.e2}\">img</emoji>", R.drawable.e2))
        emojis.add(Emoji("[惊愕]", "<emoji src=\"${R.drawable.e3}\">img</emoji>", R.drawable.e3))
        emojis.add(Emoji("[瞪眼]", "<emoji src=\"${R.drawable.e4}\">img</emoji>", R.drawable.e4))
        emojis.add(Emoji("[得意]", "<emoji src=\"${R.drawable.e5}\">img</emoji>", R.drawable.e5))
        emojis.add(Emoji("[大哭]", "<emoji src=\"${R.drawable.e6}\">img</emoji>", R.drawable.e6))
        emojis.add(Emoji("[破涕为笑]", "<emoji src=\"${R.drawable.e7}\">img</emoji>", R.drawable.e7))
        emojis.add(Emoji("[大笑]", "<emoji src=\"${R.drawable.e8}\">img</emoji>", R.drawable.e8))
        emojis.add(Emoji("[嘘]", "<emoji src=\"${R.drawable.e9}\">img</emoji>", R.drawable.e9))
        emojis.add(Emoji("[心]", "<emoji src=\"${R.drawable.e10}\">img</emoji>", R.drawable.e10))
        emojis.add(Emoji("[可爱]", "<emoji src=\"${R.drawable.e11}\">img</emoji>", R.drawable.e11))
        emojis.add(Emoji("[淘气]", "<emoji src=\"${R.drawable.e12}\">img</emoji>", R.drawable.e12))
        emojis.add(Emoji("[头晕]", "<emoji src=\"${R.drawable.e13}\">img</emoji>", R.drawable.e13))
        emojis.add(Emoji("[尴尬]", "<emoji src=\"${R.drawable.e14}\">img</emoji>", R.drawable.e14))
        emojis.add(Emoji("[愤怒]", "<emoji src=\"${R.drawable.e15}\">img</emoji>", R.drawable.e15))
        emojis.add(Emoji("[难受]", "<emoji src=\"${R.drawable.e16}\">img</emoji>", R.drawable.e16))
        emojis.add(Emoji("[强]", "<emoji src=\"${R.drawable.e17}\">img</emoji>", R.drawable.e17))
        emojis.add(Emoji("[鼓掌]", "<emoji src=\"${R.drawable.e18}\">img</emoji>", R.drawable.e18))
        emojis.add(Emoji("[合十]", "<emoji src=\"${R.drawable.e19}\">img</emoji>", R.drawable.e19))
        emojis.add(Emoji("[吐]", "<emoji src=\"${R.drawable.e20}\">img</emoji>", R.drawable.e20))
        emojis.add(Emoji("[不屑]", "<emoji src=\"${R.drawable.e21}\">img</emoji>", R.drawable.e21))
        emojis.add(Emoji("[保密]", "<emoji src=\"${R.drawable.e22}\">img</emoji>", R.drawable.e22))
        emojis.add(Emoji("[抓狂]", "<emoji src=\"${R.drawable.e23}\">img</emoji>", R.drawable.e23))
        emojis.add(Emoji("[哈欠]", "<emoji src=\"${R.drawable.e24}\">img</emoji>", R.drawable.e24))
        emojis.add(Emoji("[恐惧]", "<emoji src=\"${R.drawable.e25}\">img</emoji>", R.drawable.e25))
        emojis.add(Emoji("[开心]", "<emoji src=\"${R.drawable.e26}\">img</emoji>", R.drawable.e26))
        emojis.add(Emoji("[白眼]", "<emoji src=\"${R.drawable.e27}\">img</emoji>", R.drawable.e27))
        emojis.add(Emoji("[眨眼]", "<emoji src=\"${R.drawable.e28}\">img</emoji>", R.drawable.e28))
        emojis.add(Emoji("[猜想]", "<emoji src=\"${R.drawable.e29}\">img</emoji>", R.drawable.e29))
        emojis.add(Emoji("[头痛]", "<emoji src=\"${R.drawable.e30}\">img</emoji>", R.drawable.e30))
        emojis.add(Emoji("[呲牙]", "<emoji src=\"${R.drawable.e31}\">img</emoji>", R.drawable.e31))
        emojis.add(Emoji("[拥抱]", "<emoji src=\"${R.drawable.e32}\">img</emoji>", R.drawable.e32))
        emojis.add(Emoji("[花痴]", "<emoji src=\"${R.drawable.e33}\">img</emoji>", R.drawable.e33))
        emojis.add(Emoji("[享受]", "<emoji src=\"${R.drawable.e34}\">img</emoji>", R.drawable.e34))
        emojis.add(Emoji("[高兴]", "<emoji src=\"${R.drawable.e35}\">img</emoji>", R.drawable.e35))
        emojis.add(Emoji("[冷汗]", "<emoji src=\"${R.drawable.e36}\">img</emoji>", R.drawable.e36))
        emojis.add(Emoji("[亲吻]", "<emoji src=\"${R.drawable.e37}\">img</emoji>", R.drawable.e37))
        emojis.add(Emoji("[可怜]", "<emoji src=\"${R.drawable.e38}\">img</emoji>", R.drawable.e38))
        emojis.add(Emoji("[坏笑]", "<emoji src=\"${R.drawable.e39}\">img</emoji>", R.drawable.e39))
        emojis.add(Emoji("[派对]", "<emoji src=\"${R.drawable.e40}\">img</emoji>", R.drawable.e40))
        emojis.add(Emoji("[难过]", "<emoji src=\"${R.drawable.e41}\">img</emoji>", R.drawable.e41))
        emojis.add(Emoji("[吐舌]", "<emoji src=\"${R.drawable.e42}\">img</emoji>", R.drawable.e42))
        emojis.add(Emoji("[可怕]", "<emoji src=\"${R.drawable.e43}\">img</emoji>", R.drawable.e43))
        emojis.add(Emoji("[咒骂]", "<emoji src=\"${R.drawable.e44}\">img</emoji>", R.drawable.e44))
        emojis.add(Emoji("[失落]", "<emoji src=\"${R.drawable.e45}\">img</emoji>", R.drawable.e45))
        emojis.add(Emoji("[恶心]", "<emoji src=\"${R.drawable.e46}\">img</emoji>", R.drawable.e46))
        emojis.add(Emoji("[额]", "<emoji src=\"${R.drawable.e47}\">img</emoji>", R.drawable.e47))
        emojis.add(Emoji("[生病]", "<emoji src=\"${R.drawable.e48}\">img</emoji>", R.drawable.e48))
        emojis.add(Emoji("[美味]", "<emoji src=\"${R.drawable.e49}\">img</emoji>", R.drawable.e49))
        emojis.add(Emoji("[捂嘴]", "<emoji src=\"${R.drawable.e50}\">img</emoji>", R.drawable.e50))
        emojis.add(Emoji("[见钱眼开]", "<emoji src=\"${R.drawable.e51}\">img</emoji>", R.drawable.e51))
        emojis.add(Emoji("[吓到]", "<emoji src=\"${R.drawable.e52}\">img</emoji>", R.drawable.e52))
        emojis.add(Emoji("[失望]", "<emoji src=\"${R.drawable.e53}\">img</emoji>", R.drawable.e53))
        emojis.add(Emoji("[哭泣]", "<emoji src=\"${R.drawable.e54}\">img</emoji>", R.drawable.e54))
        emojis.add(Emoji("[张嘴]", "<emoji src=\"${R.drawable.e55}\">img</emoji>", R.drawable.e55))
        emojis.add(Emoji("[自然]", "<emoji src=\"${R.drawable.e56}\">img</emoji>", R.drawable.e56))
        emojis.add(Emoji("[担心]", "<emoji src=\"${R.drawable.e57}\">img</emoji>", R.drawable.e57))
        emojis.add(Emoji("[生气]", "<emoji src=\"${R.drawable.e58}\">img</emoji>", R.drawable.e58))
        emojis.add(Emoji("[紧张]", "<emoji src=\"${R.drawable.e59}\">img</emoji>", R.drawable.e59))
        emojis.add(Emoji("[流口水]", "<emoji src=\"${R.drawable.e60}\">img</emoji>", R.drawable.e60))
        emojis.add(Emoji("[郁闷]", "<emoji src=\"${R.drawable.e61}\">img</emoji>", R.drawable.e61))
        emojis.add(Emoji("[睡]", "<emoji src=\"${R.drawable.e62}\">img</emoji>", R.drawable.e62))
        emojis.add(Emoji("[感冒]", "<emoji src=\"${R.drawable.e63}\">img</emoji>", R.drawable.e63))
        emojis.add(Emoji("[困倦]", "<emoji src=\"${R.drawable.e64}\">img</emoji>", R.drawable.e64))
        emojis.add(Emoji("[恼火]", "<emoji src=\"${R.drawable.e65}\">img</emoji>", R.drawable.e65))
        emojis.add(Emoji("[发烧]", "<emoji src=\"${R.drawable.e66}\">img</emoji>", R.drawable.e66))
        emojis.add(Emoji("[热]", "<emoji src=\"${R.drawable.e67}\">img</emoji>", R.drawable.e67))
        emojis.add(Emoji("[冰冷]", "<emoji src=\"${R.drawable.e68}\">img</emoji>", R.drawable.e68))
        emojis.add(Emoji("[胜利]", "<emoji src=\"${R.drawable.e69}\">img</emoji>", R.drawable.e69))
        emojis.add(Emoji("[握手]", "<emoji src=\"${R.drawable.e70}\">img</emoji>", R.drawable.e70))
        emojis.add(Emoji("[OK]", "<emoji src=\"${R.drawable.e71}\">img</emoji>", R.drawable.e71))
        emojis.add(Emoji("[拳头]", "<emoji src=\"${R.drawable.e72}\">img</emoji>", R.drawable.e72))
        emojis.add(Emoji("[爱你]", "<emoji src=\"${R.drawable.e73}\">img</emoji>", R.drawable.e73))
        emojis.add(Emoji("[弱]", "<emoji src=\"${R.drawable.e74}\">img</emoji>", R.drawable.e74))
        emojis.add(Emoji("[心碎]", "<emoji src=\"${R.drawable.e75}\">img</emoji>", R.drawable.e75))
        emojis.add(Emoji("[庆祝]", "<emoji src=\"${R.drawable.e76}\">img</emoji>", R.drawable.e76))
        emojis.add(Emoji("[皇冠]", "<emoji src=\"${R.drawable.e77}\">img</emoji>", R.drawable.e77))
        emojis.add(Emoji("[狗]", "<emoji src=\"${R.drawable.e78}\">img</emoji>", R.drawable.e78))
        emojis.add(Emoji("[火]", "<emoji src=\"${R.drawable.e79}\">img</emoji>", R.drawable.e79))
        emojis.add(Emoji("[大便]", "<emoji src=\"${R.drawable.e80}\">img</emoji>", R.drawable.e80))
        emojis.add(Emoji("[下雨]", "<emoji src=\"${R.drawable.e81}\">img</emoji>", R.drawable.e81))
    }

    /**
     * Returns the backing list itself, typed as a read-only List, in the order the init block
     * added the entries.
     */
    fun getList(): List<Emoji> {
        return emojis
    }

    /**
     * The emptiness check makes this run its loop only on the first call, because the init block
     * has already put 81 entries in the list. Every lookup calls it, so callers need no setup
     * step.
     */
    private fun initNameMap() {
        if (emojiByName.isNotEmpty()) return
        for (e in emojis) {
            emojiByName[e.name] = e
        }
    }

    /**
     * Returns 0 when the name is unknown, so callers must treat 0 as "no such emoji" rather than
     * as a resource.
     */
    fun getResIDFormName(name: String): Int {
        initNameMap()
        val result = emojiByName[name]
        return result?.resId ?: 0
    }

    /**
     * An unknown name comes back unchanged. Text that matches the regex but names no emoji, such
     * as "[abc]", therefore passes through transformEmojiTag as literal text.
     */
    fun getTagFormName(name: String): String {
        initNameMap()
        val result = emojiByName[name]
        return result?.tag ?: name
    }

    /**
     * Null or empty input is returned as given. Text with no emoji match is also returned
     * unchanged.
     */
    fun transformEmojiTag(text: String?): String? {
        if (text.isNullOrEmpty()) {
            return text
        }
        var tmp: String? = null
        val texts: MutableList<String> = ArrayList()
        val emojies: MutableList<String> = ArrayList()
        // Matches "[" plus 1 to 4 characters that are ASCII letters, digits or ideographs in
        // U+4E00–U+9FA5, then "]". "[OK]", "[破涕为笑]" and "[见钱眼开]" match; a five-character or
        // space-containing name would not.
        val s = "\\[[a-zA-Z0-9\\u4e00-\\u9fa5]{1,4}\\]"
        // The input is non-empty here, and the regex is set, so the matcher is never null at this
        // point.
        val matcher = createMatcher(text, s)
        if (matcher != null) {
            // After the loop, texts always has exactly one more element than emojies: the piece
            // before each match, plus the tail. For "a[心]b", texts is ["a", "b"] and emojies is
            // ["[心]"].
            var offset = 0
            while (matcher.find()) {
                val group = matcher.group()
                val start = matcher.start()
                // Same as matcher.end(); the next text piece starts here.
                val end = start + group.length
                tmp = text.substring(offset, start)
                texts.add(tmp)
                offset = end
                emojies.add(group)
            }
            // Adds the tail after the last match. It may be "", for example when the text ends
            // with an emoji name.
            tmp = text.substring(offset)
            texts.add(tmp)
        }
        var result = text
        val emojiSize = emojies.size //表情个数
        if (emojiSize > 0) {
            result = ""
            // Always at least 1 here, because the tail piece is added even when it is empty.
            var textSize = texts.size //文本个数
            if (textSize > 0) {
                var i = 0
                // Alternates text piece i with the tag for emojies[i]. The last text piece has no
                // emoji after it, so only the text is appended. For "a[心]b" the result is "a" +
                // "<emoji src=\"id\">img</emoji>" + "b". Adjacent names like "[心][火]" produce
                // empty text pieces between them, so the two tags end up directly next to each
                // other.
                while (i < textSize) {
                    result += texts[i]
                    if (emojiSize > i) { //混合显示
                        result += getTagFormName(emojies[i])
                    }
                    i++
                }
            }
        }
        return result
    }
}
