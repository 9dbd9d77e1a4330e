package com.fenberix.config;

/**
 * Has no members, so instances carry no settings of their own.
 */
public class StandaloneConfig {
}
