package com.fenberix.config;

/**
 * Has no members; only its type and public default constructor exist.
 */
public class CubeDataConfig {
}
