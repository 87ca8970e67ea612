/*
 * Robolectric tests for the feedback screen, covering sending, the byte-based length limits, edits
 * inside the fields, the empty-text checks and the customer service list. The @Before step signs
 * in user 10004, then stores a system-parameter JSON holding two customer service IDs in the
 * settings store the screen reads, and only then builds the activity, so that order matters. The
 * two fields are kept in instance fields for every test to edit.
 */
package com.quatetia;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.utils.SPUtil;
import com.zallero.findmee.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private FeedbackActivity feedback;
    private EditText content;
    private EditText contact;

    @Before
    public void open() {
        signIn("10004");
        // The setting must be written before the activity is built, since the customer service
        // list is filled from it; the first entry, kefu_01, is what the copy test expects.
        new SPUtil("michat_systemsetting").put(HttpApi.Setting.GET_SYS_PARAM,
                "{\"data\":{\"config\":{\"customer_service_wx\":[\"kefu_01\",\"kefu_02\"]}}}");
        feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        content = feedback.findViewById(R.id.et_content);
        contact = feedback.findViewById(R.id.et_contact);
    }

    @Test
    public void feedbackIsSentWithItsContactAndTheAnswerShownBeforeClosing() {
        content.setText("聊天很流畅");
        contact.setText("13800000000");
        feedback.findViewById(R.id.tv_confirm).performClick();
        // Sending is asynchronous, so the test waits until a successful answer finishes the screen
        // and then checks the toast it left.
        awaitMain(() -> feedback.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTextTakes72BytesTheContact20AndTheCounterCountsBytes() {
        TextView counter = feedback.findViewById(R.id.tv_maxLength);
        // The counter counts bytes, not characters: a and b count one each and the CJK character
        // counts two, giving 4; 68 more ASCII characters reach exactly 72.
        content.setText("ab中");
        assertEquals("4/72", counter.getText().toString());
        content.getText().append(repeat("x", 68));
        assertEquals("72/72", counter.getText().toString());
        String full = content.getText().toString();
        // At 72/72 the filter rejects one more byte, so the text must stay unchanged.
        content.getText().append("y");
        assertEquals(full, content.getText().toString());

        contact.setText(repeat("1", 20));
        // The contact field stops at 20 characters, so the 21st is dropped.
        contact.getText().append("2");
        assertEquals(repeat("1", 20), contact.getText().toString());
        View clear = feedback.findViewById(R.id.clearNumberImageView);
        assertEquals(View.VISIBLE, clear.getVisibility());
        // The clear button empties the contact field and hides itself once the field is empty.
        clear.performClick();
        assertEquals("", contact.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void deletingASelectionRemovesJustThoseCharacters() {
        content.setText("abcdef");
        // delete(1, 4) removes indices 1 to 3, so bcd goes and aef remains; in the contact field,
        // delete(2, 5) leaves 126.
        content.getText().delete(1, 4);
        assertEquals("aef", content.getText().toString());
        contact.setText("123456");
        contact.getText().delete(2, 5);
        assertEquals("126", contact.getText().toString());
    }

    @Test
    public void theReplacedRangeIsCountedOut() {
        content.setText("视频卡顿 on wifi");
        // Removing indices 2 to 4 drops two CJK characters and a space, leaving two CJK characters
        // (4 bytes) plus on wifi (7), which gives 11/72.
        content.getText().delete(2, 5);
        assertEquals("11/72", ((TextView) feedback.findViewById(R.id.tv_maxLength)).getText().toString());
        contact.setText("qq:22334455667788990");
        // Replacing indices 3 to 5, which hold 223, with 7 shortens the 20-character text to 18
        // characters, so the limit is not hit.
        contact.getText().replace(3, 6, "7");
        assertEquals("qq:734455667788990", contact.getText().toString());
    }

    @Test
    public void emptyTextIsNotSentAndTheServersRefusalShowsItsText() {
        // With empty text the screen refuses locally with its own string, sends nothing and stays
        // open.
        feedback.findViewById(R.id.tv_confirm).performClick();
        assertEquals(feedback.getString(R.string.edit_feedback), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        // The backend's replacement trims the text, and refuses what is left empty with errno 505.
        content.setText("   ");
        // The toast is reset so that the wait below only ends on the answer to this second send.
        ShadowToast.reset();
        feedback.findViewById(R.id.tv_confirm).performClick();
        awaitMain(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aCustomerServiceEntryIsCopiedAndBackWithTextAsksFirst() {
        // Idling the main looper lets the recycler lay out, so the holder at position 0 exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView entries = feedback.findViewById(R.id.feedback_recycler);
        entries.findViewHolderForAdapterPosition(0).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) feedback.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        content.setText("还没写完");
        // With unsent text in the field, the back button asks for confirmation instead of
        // finishing at once.
        feedback.findViewById(R.id.title_bar_left_image).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertFalse(feedback.isFinishing());
        // Only the positive button, once the looper has run, finishes the screen.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(feedback.isFinishing());

    }

    /**
     * Builds text by joining times copies of text; a zero count gives an empty string.
     */
    private static String repeat(String text, int times) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < times; i++) {
            builder.append(text);
        }
        return builder.toString();
    }
}
