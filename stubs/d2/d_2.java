// Stand-in for AllenVersionChecker's ForceUpdateListener (the update-check library is not among the served ones in DEPS.md).
package d2;

/** Called when the user leaves a forced-update dialog without updating. */
public interface d_2 {
    void a();
}
