/*
 * Sets up the chat input bar in a Robolectric activity the way the chat screen does, then taps
 * grid cells and presses the bar's buttons. The page adapter's click callback inserts an
 * emoticon's text at the cursor or runs the delete handling. Emoticon, gift and plug panels are
 * attached along with a listener. The tests check the text and its image spans, which panel is
 * current, the soft keyboard state, and the order of recorded panel pop and close events.
 */
package com.dortelio.melover.chat.ui.emoticons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.dortelio.melover.chat.ui.keyboard.adapter.PageSetAdapter;
import com.dortelio.melover.chat.ui.keyboard.data.EmoticonEntity;
import com.dortelio.melover.chat.ui.keyboard.widget.EmoticonsEditText;
import com.dortelio.melover.chat.ui.keyboard.widget.FuncLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat's input bar: emoticons at the cursor, the delete key, the function panels. */
@RunWith(RobolectricTestRunner.class)
public class QqEmoticonsKeyBoardTest {

    private Activity activity;
    private QqEmoticonsKeyBoard keyBoard;
    private PageSetAdapter adapter;
    /**
     * Filled by the listener in setUp with one "pop" or "close" per panel callback, so the last
     * test can compare the whole sequence as one string.
     */
    private final List<String> panelEvents = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        keyBoard = new QqEmoticonsKeyBoard(activity);
        activity.setContentView(keyBoard);
        QqEmoticonsUtil.initEmoticonsEditText(keyBoard.getEtChat());
        // As the chat screen does: an emoticon goes in at the cursor, the delete key deletes.
        adapter = QqEmoticonsUtil.getCommonAdapter(activity, (o, actionType, isDelBtn) -> {
            EmoticonsEditText etChat = keyBoard.getEtChat();
            if (isDelBtn) {
                QqEmoticonsUtil.delClick(etChat);
            } else {
                // An EmojiBean contributes its emoji field, and any other object is cast to
                // EmoticonEntity for its content. Inserting at the selection start splits the text
                // at the caret, as the first test traces.
                String content = o instanceof EmojiBean ? ((EmojiBean) o).emoji : ((EmoticonEntity) o).getContent();
                etChat.getText().insert(etChat.getSelectionStart(), content);
            }
        });
        keyBoard.setAdapter(adapter);
        // The panel test reads the emoticon view as child 0 and the gift view as child 1 of the
        // function layout, matching the order they are added here.
        keyBoard.addFuncView(QqEmoticonsKeyBoard.FUNC_TYPE_EMOTICON, new SimpleQqGridView(activity));
        keyBoard.addFuncView(QqEmoticonsKeyBoard.FUNC_TYPE_GIFT, new View(activity));
        keyBoard.addFuncView(QqEmoticonsKeyBoard.FUNC_TYPE_PLUG, new View(activity));
        keyBoard.addOnFuncKeyBoardListener(new FuncLayout.OnFuncKeyBoardListener() {
            @Override
            public void onFuncPop(int height) {
                panelEvents.add("pop");
            }

            @Override
            public void onFuncClose() {
                panelEvents.add("close");
            }
        });
    }

    /** Taps the cell of the emoticon panel's page. */
    private void tapCell(int page, int cell) {
        // Builds the page view straight from the adapter into a throwaway parent, then creates and
        // clicks the cell's view so the callback from setUp runs.
        GridView grid = (GridView) adapter.instantiateItem(new FrameLayout(activity), page);
        grid.getAdapter().getView(cell, null, grid).performClick();
    }

    @Test
    public void emoticonGoesInAtTheCursorAndTheDeleteKeyTakesItWhole() {
        EmoticonsEditText etChat = keyBoard.getEtChat();
        etChat.setText("ab");
        etChat.setSelection(1);

        // With the caret at 1 in "ab", the first cell of page 0 inserts a four-character token
        // between a and b, so its single image span runs from 1 to 5.
        tapCell(0, 0);
        Editable text = etChat.getText();
        assertEquals("a[微笑]b", text.toString());
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, text.getSpanStart(spans[0]));
        assertEquals(5, text.getSpanEnd(spans[0]));

        tapCell(1, 0);
        assertEquals("a[微笑]\uD83D\uDE00b", etChat.getText().toString());

        // The cell whose index equals the first page set's page size is used as the delete key.
        int delKey = adapter.getPageSetEntityList().get(0).getPageSize();
        // Each press removes one unit before the caret: first the emoji's two chars, then the
        // whole token, then the single a. A fourth press at the start of the text changes nothing.
        tapCell(0, delKey);
        assertEquals("a[微笑]b", etChat.getText().toString());
        tapCell(0, delKey);
        assertEquals("ab", etChat.getText().toString());
        tapCell(0, delKey);
        assertEquals("b", etChat.getText().toString());
        tapCell(0, delKey);
        assertEquals("b", etChat.getText().toString());
    }

    @Test
    public void panelsOpenOneAtATimeInThePlaceOfTheSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        FuncLayout funcLayout = keyBoard.lyKvml;
        // Voice mode swaps the edit text for the talk button and records no panel event.
        keyBoard.btn_voice();
        assertEquals(View.VISIBLE, keyBoard.getBtnTalk().getVisibility());
        assertEquals(View.GONE, keyBoard.getEtChat().getVisibility());

        // Opening the emoticon panel brings the edit text back and keeps the soft keyboard hidden.
        // This records the first pop.
        keyBoard.btn_emoticon();
        assertEquals(QqEmoticonsKeyBoard.FUNC_TYPE_EMOTICON, funcLayout.getCurrentFuncKey());
        assertEquals(View.VISIBLE, funcLayout.getVisibility());
        assertEquals(View.VISIBLE, keyBoard.getEtChat().getVisibility());
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // Switching straight to the gift panel records a second pop and shows only the gift view.
        keyBoard.btn_sendgifts();
        assertEquals(QqEmoticonsKeyBoard.FUNC_TYPE_GIFT, funcLayout.getCurrentFuncKey());
        assertEquals(View.GONE, funcLayout.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, funcLayout.getChildAt(1).getVisibility());

        // Pressing the gift button again closes the panel, resets the key to DEF_KEY, shows the
        // soft keyboard and records close.
        keyBoard.btn_sendgifts();
        assertEquals(FuncLayout.DEF_KEY, funcLayout.getCurrentFuncKey());
        assertEquals(View.GONE, funcLayout.getVisibility());
        assertTrue(shadowOf(imm).isSoftInputVisible());

        // showMoreView adds the third pop and reset the second close, giving the five events
        // below.
        keyBoard.showMoreView();
        keyBoard.reset();
        assertEquals(FuncLayout.DEF_KEY, funcLayout.getCurrentFuncKey());
        assertEquals("[pop, pop, close, pop, close]", panelEvents.toString());
    }

    @Test
    public void sendStandsForPlusWhileThereIsText() {
        // Non-empty text shows send in place of plus, and clearing it swaps them back.
        keyBoard.getEtChat().setText("hi");
        assertEquals(View.VISIBLE, keyBoard.getBtnSend().getVisibility());
        assertEquals(View.GONE, keyBoard.getBtnPlus().getVisibility());
        keyBoard.getEtChat().setText("");
        assertEquals(View.GONE, keyBoard.getBtnSend().getVisibility());
        assertEquals(View.VISIBLE, keyBoard.getBtnPlus().getVisibility());
    }
}
