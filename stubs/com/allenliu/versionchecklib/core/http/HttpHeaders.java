// Stand-in for AllenVersionChecker's HttpHeaders (the update-check library is not served here): headers for the version request.
package com.allenliu.versionchecklib.core.http;

import java.util.TreeMap;

/** Request headers of a version check. */
public class HttpHeaders extends TreeMap<String, Object> {
}
