/*
 * Turns emoticon codes in chat text into inline pictures and builds the panel pages that insert
 * them. getCommonAdapter builds one page from the parallel QQ_CODES and QQ_ICONS arrays and one
 * from the emoji range. initEmoticonsEditText runs spanEmoticons after every edit. That first
 * drops pictures whose text no longer forms an emoticon, then adds an ImageSpan over each known
 * bracket code and each emoji in range, skipping spans already present. delClick relies on those
 * spans to delete a whole emoticon at once. Pictures are found by resource name, so each icon name
 * must exist as a drawable.
 */
package com.dortelio.melover.chat.ui.emoticons;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.widget.EditText;

import com.dortelio.melover.chat.ui.keyboard.adapter.PageSetAdapter;
import com.dortelio.melover.chat.ui.keyboard.data.EmoticonEntity;
import com.dortelio.melover.chat.ui.keyboard.data.PageSetEntity;
import com.dortelio.melover.chat.ui.keyboard.interfaces.EmoticonClickListener;
import com.dortelio.melover.chat.ui.keyboard.widget.EmoticonsEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat's emoticons: the QQ faces, written in the text as "[name]", and the emoji; the panel's
 * pages of both, their pictures in the input field, and the delete key that takes a whole
 * emoticon away.
 */
public class QqEmoticonsUtil {

    /**
     * QQ_CODES[i] is drawn by QQ_ICONS[i], so the two arrays must keep the same length and order.
     */
    private static final String[] QQ_CODES = {"[微笑]", "[撇嘴]", "[色]", "[发呆]", "[得意]", "[流泪]", "[害羞]",
            "[闭嘴]", "[睡]", "[大哭]", "[尴尬]", "[发怒]", "[调皮]", "[呲牙]", "[惊讶]", "[难过]", "[酷]", "[冷汗]",
            "[抓狂]", "[吐]"};
    private static final String[] QQ_ICONS = {"qq_weixiao", "qq_piezui", "qq_se", "qq_fadai", "qq_deyi", "qq_liulei",
            "qq_haixiu", "qq_bizui", "qq_shui", "qq_daku", "qq_ganga", "qq_fanu", "qq_tiaopi", "qq_ciya", "qq_jingya",
            "qq_nanguo", "qq_ku", "qq_lenghan", "qq_zhuakuang", "qq_tu"};
    /** The emoji are the 20 faces from U+1F600 on, each drawn by emoji_<code point in hex>. */
    private static final int EMOJI_FIRST = 0x1F600;
    /**
     * getCommonAdapter, spanEmoticons and isEmoticon all use the range from EMOJI_FIRST up to but
     * not including EMOJI_FIRST + EMOJI_COUNT; widening it needs an emoji_ drawable for each new
     * code point.
     */
    private static final int EMOJI_COUNT = 20;
    /**
     * Each page is PAGE_LINES by PAGE_ROWS cells, passed to PageSetEntity as given.
     */
    private static final int PAGE_LINES = 3;
    private static final int PAGE_ROWS = 7;
    /**
     * Matches one bracket pair with at least one non-bracket char inside; e.g. in "[[a]" it finds
     * "[a]", starting from the second bracket.
     */
    private static final Pattern QQ_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    /** The panel's pages: the QQ faces, then the emoji. */
    public static PageSetAdapter getCommonAdapter(Context context, EmoticonClickListener<Object> emoticonClickListener) {
        PageSetAdapter adapter = new PageSetAdapter(emoticonClickListener);
        List<EmoticonEntity> qqList = new ArrayList<>();
        for (int i = 0; i < QQ_CODES.length; i++) {
            qqList.add(new EmoticonEntity("drawable://" + QQ_ICONS[i], QQ_CODES[i]));
        }
        adapter.add(new PageSetEntity<>("drawable://" + QQ_ICONS[0], qqList, PAGE_LINES, PAGE_ROWS));
        List<EmojiBean> emojiList = new ArrayList<>();
        for (int codePoint = EMOJI_FIRST; codePoint < EMOJI_FIRST + EMOJI_COUNT; codePoint++) {
            // Character.toChars gives a surrogate pair for code points above U+FFFF, so each emoji
            // string here is two chars long.
            emojiList.add(new EmojiBean(drawableId(context, emojiIcon(codePoint)), new String(Character.toChars(codePoint))));
        }
        adapter.add(new PageSetEntity<>("drawable://" + emojiIcon(EMOJI_FIRST), emojiList, PAGE_LINES, PAGE_ROWS));
        return adapter;
    }

    /** The field shows each emoticon of its text as its picture, as it is typed or inserted. */
    public static void initEmoticonsEditText(final EmoticonsEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // It only adds or removes spans and leaves the characters as they are.
                spanEmoticons(editText.getContext(), s, editText.getLineHeight());
            }
        });
    }

    /**
     * The delete key: a selection is deleted; else the emoticon before the cursor goes as a whole
     * (its picture, or an emoji's two chars), else the one character before it.
     */
    public static void delClick(EditText editText) {
        Editable text = editText.getText();
        // The selection ends are sorted because the anchor can lie after the cursor.
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (start != end) {
            text.delete(start, end);
            return;
        }
        // Cursor at the start leaves nothing to delete.
        if (end <= 0) {
            return;
        }
        // getSpans can return spans that only touch the range or reach past end, so only a picture
        // ending exactly at the cursor is taken; e.g. a picture over 3..7 with the cursor at 7
        // deletes chars 3 to 7.
        for (ImageSpan span : text.getSpans(end - 1, end, ImageSpan.class)) {
            if (text.getSpanEnd(span) == end) {
                text.delete(text.getSpanStart(span), end);
                return;
            }
        }
        // With no picture, one code point goes: two chars for a surrogate pair, else one; e.g. an
        // unspanned emoji before a cursor at 5 deletes 3..5.
        text.delete(end - Character.charCount(Character.codePointBefore(text, end)), end);
    }

    private static void spanEmoticons(Context context, Spannable text, int size) {
        // A picture whose emoticon lost a character (the soft keyboard's delete) goes.
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            // A span whose range is empty gives "", which isEmoticon rejects, so such spans are
            // removed too.
            if (!isEmoticon(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())) {
                text.removeSpan(span);
            }
        }
        Matcher matcher = QQ_PATTERN.matcher(text);
        while (matcher.find()) {
            // Brackets holding no known code give -1 and stay plain text.
            int index = indexOf(QQ_CODES, matcher.group());
            if (index >= 0) {
                span(context, text, matcher.start(), matcher.end(), drawableId(context, QQ_ICONS[index]), size);
            }
        }
        // Steps by code point, so a surrogate pair is read whole and its low half is never tested
        // alone.
        for (int i = 0; i < text.length(); i += Character.charCount(Character.codePointAt(text, i))) {
            int codePoint = Character.codePointAt(text, i);
            if (codePoint >= EMOJI_FIRST && codePoint < EMOJI_FIRST + EMOJI_COUNT) {
                span(context, text, i, i + Character.charCount(codePoint), drawableId(context, emojiIcon(codePoint)), size);
            }
        }
    }

    private static void span(Context context, Spannable text, int start, int end, int drawableId, int size) {
        for (ImageSpan span : text.getSpans(start, end, ImageSpan.class)) {
            // An exact match means this emoticon already has its picture; without the check every
            // edit would stack another span on it.
            if (text.getSpanStart(span) == start && text.getSpanEnd(span) == end) {
                return;
            }
        }
        Drawable drawable = context.getResources().getDrawable(drawableId);
        // A square as tall as the field's line height, which the watcher passes in as size.
        drawable.setBounds(0, 0, size, size);
        text.setSpan(new ImageSpan(drawable), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static boolean isEmoticon(String text) {
        if (indexOf(QQ_CODES, text) >= 0) {
            return true;
        }
        // codePointAt(0) on an empty string would throw, so empty maps to 0, which lies outside
        // the emoji range.
        int codePoint = text.isEmpty() ? 0 : text.codePointAt(0);
        // The length must be exactly one code point, so an emoji followed by more text does not
        // count.
        return text.length() == Character.charCount(codePoint) && codePoint >= EMOJI_FIRST && codePoint < EMOJI_FIRST + EMOJI_COUNT;
    }

    private static int indexOf(String[] codes, String code) {
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equals(code)) {
                return i;
            }
        }
        return -1;
    }

    private static String emojiIcon(int codePoint) {
        // e.g. 0x1F600 gives "emoji_1f600"; toHexString writes lower-case digits.
        return "emoji_" + Integer.toHexString(codePoint);
    }

    private static int drawableId(Context context, String name) {
        // getIdentifier returns 0 when no drawable has that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
