/*
 * Data binding ID constants, holding only the catch-all entry with value 0.
 */
package com.melsarel.xuanzds;

public class BR {
    public static final int _all = 0;
}
