package com.dortelio.melover.common.utils;

/**
 * The image engine handed to the gallery (PictureSelectorUtil.selectPictureForPhoalbum), which
 * draws its thumbnails with it. The gallery the build opens draws its own, so it asks nothing of
 * this engine.
 */
public class ImageEngine implements com.luck.picture.lib.engine.ImageEngine {
}
