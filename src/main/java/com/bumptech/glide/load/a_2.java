/*
 * Asks a list of ImageHeaderParser objects, in order, for an image's orientation or its ImageType,
 * with the input given as an InputStream, a ByteBuffer or a ParcelFileDescriptorRewinder. Each
 * public method wraps its input in a callback (g_2 for orientation, h_2 for type) and hands it to
 * the loop d or h, which returns the first result that is not -1 or UNKNOWN. After every parser
 * the callback restores its input by resetting the marked stream or rewinding the buffer or
 * descriptor, so the next parser reads from the start.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import buffer.BufferUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public abstract class a_2 {

    /**
     * A null stream gives -1. A stream without mark support is wrapped in a
     * RecyclableBufferedInputStream that uses arrays from byteArrayPool.
     */
    public static int b(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        final InputStream markable;
        if (!is.markSupported()) {
            markable = new RecyclableBufferedInputStream(is, byteArrayPool);
        } else {
            markable = is;
        }

        // The mark limit is 5242880 bytes (5 × 1024 × 1024); a parser that reads past it can make
        // reset throw an IOException.
        markable.mark(5242880);

        return d(parsers, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markable, byteArrayPool);
                } finally {
                    // The reset is in finally, so the stream is rewound to the mark even when the
                    // parser throws, and the exception still leaves d.
                    markable.reset();
                }
            }
        });
    }

    /**
     * Each parser gets a new buffered stream over the descriptor after rewindAndGet; release in
     * finally gives its array back to the pool.
     */
    public static int a(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool byteArrayPool)
            throws IOException {
        return d(parsers, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                            new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    // Rewinds the descriptor for the next parser.
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    public static int c(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer,
                        final ArrayPool byteArrayPool)
            throws IOException {
        // A null buffer gives -1 without asking any parser.
        if (byteBuffer == null) {
            return -1;
        }
        return d(parsers, new g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(byteBuffer, byteArrayPool);
                } finally {
                    BufferUtils.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * -1 means the parser could not tell. For parsers [p1, p2], where p1 returns -1 and p2 returns
     * 6, the result is 6 and later parsers are skipped. An empty list gives -1, and an IOException
     * from any parser ends the loop.
     */
    private static int d(List<ImageHeaderParser> parsers, g_2 parser)
            throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            int orientation = parser.a(imageHeaderParser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same stream handling as b, but it reads the type; a null stream gives UNKNOWN.
     */
    public static ImageType f(List<ImageHeaderParser> parsers, InputStream inputStream, final ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageType.UNKNOWN;
        }

        final InputStream markable;
        if (!inputStream.markSupported()) {
            markable = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        } else {
            markable = inputStream;
        }

        markable.mark(5242880);
        return h(parsers, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markable);
                } finally {
                    markable.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN; the buffer is rewound after each parser.
     */
    public static ImageType g(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageType.UNKNOWN;
        }

        return h(parsers, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(byteBuffer);
                } finally {
                    BufferUtils.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Same per-parser descriptor handling as a, but for the type.
     */
    public static ImageType e(List<ImageHeaderParser> parsers,
                              final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
                              final ArrayPool byteArrayPool) throws IOException {
        return h(parsers, new h_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                            new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    // Rewinds the descriptor for the next parser.
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Returns the first type that is not UNKNOWN; an empty list, or one where every parser returns
     * UNKNOWN, gives UNKNOWN.
     */
    private static ImageType h(List<ImageHeaderParser> parsers, h_2 parser)
            throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            ImageType type = parser.a(imageHeaderParser);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageType.UNKNOWN;
    }

    /**
     * One call asks one parser; the implementation restores the shared input afterwards.
     */
    private interface h_2 {
        ImageType a(ImageHeaderParser parser) throws IOException;
    }

    private interface g_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }
}
