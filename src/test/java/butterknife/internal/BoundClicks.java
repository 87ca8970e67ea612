package butterknife.internal;

/**
 * For tests that tap views bound by ButterKnife: after one bound click, ButterKnife drops the next
 * until the main looper has turned; a test's end discards that pending turn, so such a test first
 * allows bound clicks again.
 */
public final class BoundClicks {

    public static void allow() {
        DebouncingOnClickListener.enabled = true;
    }
}
