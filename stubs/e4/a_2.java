// Stand-in for the ad module's key holder of the other ad SDKs, under the obfuscated name
// BaseApplication uses (the ad SDKs are not served here): BaseApplication only creates it; no ad
// is ever loaded.
package e4;

/**
 * Slot ids of the other ad SDKs; none is set or read by the code.
 */
public class a_2 {
}
