package com.jgl.baselibrary.model;

import java.io.Serializable;

/**
 * Common base of the beans and table rows: serializable, so they travel in Intents and Bundles.
 */
public class BaseBean implements Serializable {
}
