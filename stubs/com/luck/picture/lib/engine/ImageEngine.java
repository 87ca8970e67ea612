// Stand-in for com.luck.picture.lib.engine.ImageEngine (PictureSelector): what the app hands the
// gallery to draw its thumbnails with. This stand-in opens the system's own picker, which draws
// its own, so it calls nothing on it.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
