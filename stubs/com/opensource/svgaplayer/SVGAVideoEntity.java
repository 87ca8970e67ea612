// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGA player): a decoded SVGA 2 movie,
// its view box, frame rate and frame count, its images and its sprites with each frame's alpha,
// layout and transform. Read from the protobuf MovieEntity of the SVGA format.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SVGAVideoEntity {

    float viewBoxWidth;
    float viewBoxHeight;
    int fps = 20;
    int frames;
    final Map<String, Bitmap> images = new HashMap<>();
    final List<Sprite> sprites = new ArrayList<>();

    /**
     * Reads only the protobuf movie of SVGA 2; the library also reads SVGA 1.x files, a zip
     * holding a JSON movie and its images, which this stub does not.
     */
    SVGAVideoEntity(byte[] movie) throws IOException {
        ProtoReader reader = new ProtoReader(movie, 0, movie.length);
        while (reader.hasMore()) {
            int tag = reader.readTag();
            switch (tag >>> 3) {
                case 2: readParams(reader.readMessage()); break;
                case 3: readImage(reader.readMessage()); break;
                case 4: sprites.add(readSprite(reader.readMessage())); break;
                // The version (field 1) and the audio list (field 5) are dropped here, whereas the
                // library keeps the audio and plays it with the movie.
                default: reader.skip(tag);
            }
        }
    }

    private void readParams(ProtoReader reader) throws IOException {
        while (reader.hasMore()) {
            int tag = reader.readTag();
            switch (tag >>> 3) {
                case 1: viewBoxWidth = reader.readFloat(); break;
                case 2: viewBoxHeight = reader.readFloat(); break;
                case 3: fps = (int) reader.readVarint(); break;
                case 4: frames = (int) reader.readVarint(); break;
                default: reader.skip(tag);
            }
        }
    }

    private void readImage(ProtoReader reader) throws IOException {
        String key = null;
        Bitmap bitmap = null;
        while (reader.hasMore()) {
            int tag = reader.readTag();
            if (tag >>> 3 == 1) {
                key = reader.readString();
            } else if (tag >>> 3 == 2) {
                byte[] bytes = reader.readBytes();
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else {
                reader.skip(tag);
            }
        }
        if (key != null && bitmap != null) {
            images.put(key, bitmap);
        }
    }

    private Sprite readSprite(ProtoReader reader) throws IOException {
        Sprite sprite = new Sprite();
        while (reader.hasMore()) {
            int tag = reader.readTag();
            if (tag >>> 3 == 1) {
                sprite.imageKey = reader.readString();
            } else if (tag >>> 3 == 2) {
                sprite.frames.add(readFrame(reader.readMessage()));
            } else {
                // The matte key (field 3) is skipped, so a sprite is never masked by another,
                // unlike in the library.
                reader.skip(tag);
            }
        }
        return sprite;
    }

    private Frame readFrame(ProtoReader reader) throws IOException {
        Frame frame = new Frame();
        while (reader.hasMore()) {
            int tag = reader.readTag();
            switch (tag >>> 3) {
                case 1: frame.alpha = reader.readFloat(); break;
                case 2: {
                    float[] v = readFloats(reader.readMessage(), 4);
                    frame.layout.set(v[0], v[1], v[0] + v[2], v[1] + v[3]);
                    break;
                }
                case 3: {
                    // a, b, c, d, tx, ty of an affine transform; without one the frame keeps the identity.
                    float[] v = readFloats(reader.readMessage(), 6);
                    frame.transform.setValues(new float[]{v[0], v[2], v[4], v[1], v[3], v[5], 0, 0, 1});
                    break;
                }
                // Clip paths (field 4) and vector shapes (field 5) are dropped here; the library
                // keeps both and uses them to draw.
                default: reader.skip(tag);
            }
        }
        return frame;
    }

    /** Fields 1..count of a message of floats; a field left out is 0. */
    private static float[] readFloats(ProtoReader reader, int count) throws IOException {
        float[] values = new float[count];
        while (reader.hasMore()) {
            int tag = reader.readTag();
            int field = tag >>> 3;
            if (field >= 1 && field <= count && (tag & 7) == 5) {
                values[field - 1] = reader.readFloat();
            } else {
                reader.skip(tag);
            }
        }
        return values;
    }

    static class Sprite {
        String imageKey;
        final List<Frame> frames = new ArrayList<>();
    }

    static class Frame {
        float alpha;
        final RectF layout = new RectF();
        final Matrix transform = new Matrix();
    }

    /** Reads protobuf wire format: varints, 32-bit values and length-delimited fields. */
    private static class ProtoReader {
        private final byte[] data;
        private int position;
        private final int end;

        ProtoReader(byte[] data, int start, int end) {
            this.data = data;
            this.position = start;
            this.end = end;
        }

        boolean hasMore() {
            return position < end;
        }

        int readTag() throws IOException {
            return (int) readVarint();
        }

        long readVarint() throws IOException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (position >= end) throw new IOException("truncated varint");
                byte b = data[position++];
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return value;
            }
            throw new IOException("malformed varint");
        }

        float readFloat() throws IOException {
            if (position + 4 > end) throw new IOException("truncated float");
            int bits = (data[position] & 0xff) | (data[position + 1] & 0xff) << 8
                    | (data[position + 2] & 0xff) << 16 | (data[position + 3] & 0xff) << 24;
            position += 4;
            return Float.intBitsToFloat(bits);
        }

        ProtoReader readMessage() throws IOException {
            int length = (int) readVarint();
            if (length < 0 || position + length > end) throw new IOException("truncated message");
            ProtoReader reader = new ProtoReader(data, position, position + length);
            position += length;
            return reader;
        }

        byte[] readBytes() throws IOException {
            ProtoReader message = readMessage();
            return Arrays.copyOfRange(data, message.position, message.end);
        }

        String readString() throws IOException {
            return new String(readBytes(), Charset.forName("UTF-8"));
        }

        void skip(int tag) throws IOException {
            switch (tag & 7) {
                case 0: readVarint(); break;
                case 1: position += 8; break;
                case 2: readMessage(); break;
                case 5: position += 4; break;
                default: throw new IOException("unknown wire type " + (tag & 7));
            }
        }
    }
}
