package com.dortelio.melover.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dortelio.melover.chat.ui.keyboard.utils.EmoticonsKeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The place below the input row where the function panels (emoticons, gifts, red packet, more)
 * open, one at a time and each under its key, in the place of the soft keyboard. Its
 * OnFuncKeyBoardListeners hear when a panel opens (with the panel's height) and when the last one
 * closes.
 */
public class FuncLayout extends LinearLayout {

    /** The key while no panel is open. */
    public static final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> mFuncViewArrayMap = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> mListenerList = new ArrayList<>();
    private int mCurrentFuncKey = DEF_KEY;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Adds the panel of key, closed; a key that has a panel keeps its first one. */
    public void addFuncView(int key, View view) {
        if (mFuncViewArrayMap.get(key) != null) {
            return;
        }
        mFuncViewArrayMap.put(key, view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
    }

    /**
     * The panel of key opens in the place of the soft keyboard; when it is open already, it closes
     * and the soft keyboard opens on editText again.
     */
    public void toggleFuncView(int key, EditText editText) {
        if (mCurrentFuncKey == key) {
            hideAllFuncView();
            EmoticonsKeyboardUtils.openSoftKeyboard(editText);
        } else {
            EmoticonsKeyboardUtils.closeSoftKeyboard(editText);
            showFuncView(key);
        }
    }

    public void showFuncView(int key) {
        if (mFuncViewArrayMap.get(key) == null) {
            return;
        }
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) {
            mFuncViewArrayMap.valueAt(i).setVisibility(mFuncViewArrayMap.keyAt(i) == key ? VISIBLE : GONE);
        }
        mCurrentFuncKey = key;
        setVisibility(VISIBLE);
        for (OnFuncKeyBoardListener listener : mListenerList) {
            listener.onFuncPop(getLayoutParams() != null ? getLayoutParams().height : getHeight());
        }
    }

    public void hideAllFuncView() {
        for (int i = 0; i < mFuncViewArrayMap.size(); i++) {
            mFuncViewArrayMap.valueAt(i).setVisibility(GONE);
        }
        boolean wasOpen = mCurrentFuncKey != DEF_KEY;
        mCurrentFuncKey = DEF_KEY;
        setVisibility(GONE);
        if (wasOpen) {
            for (OnFuncKeyBoardListener listener : mListenerList) {
                listener.onFuncClose();
            }
        }
    }

    public int getCurrentFuncKey() {
        return mCurrentFuncKey;
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        mListenerList.add(listener);
    }

    public interface OnFuncKeyBoardListener {

        /** A panel opened, height pixels high. */
        void onFuncPop(int height);

        /** The open panel closed. */
        void onFuncClose();
    }
}
