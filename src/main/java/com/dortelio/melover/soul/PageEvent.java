/*
 * Carries the tag of the page to show; SoulGirlActivity receives it on EventBus and switches to
 * the fragment registered under that tag.
 */
package com.dortelio.melover.soul;

/**
 * 切换页面的事件
 */
public class PageEvent {
    /**
     * A null tag makes SoulGirlActivity ignore the event.
     */
    private String pageTag;

    public PageEvent() {
    }

    public PageEvent(String pageTag) {
        this.pageTag = pageTag;
    }

    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }
}
