// Stand-in for the image compressor's rename listener (Luban is not served here).
package ti;

/**
 * Gives the file name a compressed image is written under.
 */
public interface j_2 {
    String rename(String fileName);
}
