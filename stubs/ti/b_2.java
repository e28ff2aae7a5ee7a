// Stand-in for the image compressor's filter (Luban is not served here).
package ti;

/**
 * Says whether the image at the given path should be compressed.
 */
public interface b_2 {
    boolean apply(String path);
}
