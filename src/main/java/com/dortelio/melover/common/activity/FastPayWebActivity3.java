package com.dortelio.melover.common.activity;

/**
 * The quick pay page that the chat's hot-heart icon opens; the same page as FastPayWebActivity.
 */
public class FastPayWebActivity3 extends FastPayWebActivity {
}
