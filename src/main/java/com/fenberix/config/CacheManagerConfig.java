/*
 * Abstract base with no members, extended by the standalone cache manager.
 */
package com.fenberix.config;

public abstract class CacheManagerConfig {
}
