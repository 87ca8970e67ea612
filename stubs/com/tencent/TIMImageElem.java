// Stand-in for Tencent IM's TIMImageElem (com.tencent, IM SDK): an image element, by the image file's path.
package com.tencent;

public class TIMImageElem extends TIMElem {
    private String path = "";

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
