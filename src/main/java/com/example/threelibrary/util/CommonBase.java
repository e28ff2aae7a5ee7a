/*
 * Declares an empty subclass of e_2 that inherits everything and adds no members.
 */
package com.example.threelibrary.util;

import ka.e_2;

public class CommonBase extends e_2 {
}
