/*
 * Chains several Transformation instances into one. transform feeds each step's output into the
 * next step and returns the last result. Equality, hashing and the disk cache key all come from
 * the ordered list of steps, so two chains are equal only when they hold equal transformations in
 * the same order.
 */
package app.cachekey;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;

/**
 * 多级处理转换
 */
public class MultiTransformation implements Transformation {

    private final Collection transformations;

    public MultiTransformation(Transformation... transformations) {
        // An empty chain is rejected here, since transform would otherwise return its input
        // unchanged.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) object;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }

    @Override
    public Resource transform(Context context, Resource resource,
                                      int outWidth, int outHeight) {
        Resource previous = resource;
        for (Transformation transformation : (Collection<Transformation>) transformations) {
            Resource transformed = transformation.transform(context, previous, outWidth, outHeight);
            // An intermediate result is recycled once the next step has consumed it, but never the
            // caller's input and never the result just produced. With steps A then B, A's output
            // is recycled after B runs, unless B returned that same resource.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each step writes into the digest in chain order, so reordering the steps changes the
        // key.
        for (Transformation transformation : (Collection<Transformation>) transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }
}
