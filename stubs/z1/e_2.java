// Stand-in for AllenVersionChecker's HttpHeaders (the update-check library is not among the served ones in DEPS.md): headers for the version request.
package z1;

import java.util.TreeMap;

/** Request headers of a version check. */
public class e_2 extends TreeMap<String, Object> {
}
