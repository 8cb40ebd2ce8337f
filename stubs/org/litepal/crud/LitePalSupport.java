package org.litepal.crud;

/**
 * Stand-in for LitePal's model base class; nothing in the app saves a model yet.
 */
public class LitePalSupport {
}
