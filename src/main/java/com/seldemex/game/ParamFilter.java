/*
 * Holds only constants for checking analytics names. A full match of PATTERN rejects 1st for its
 * leading digit and a 41-char name for its length.
 */
package com.seldemex.game;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** Analytics name rules: event names and parameter keys. */
public final class ParamFilter {
  /** A letter, then letters, digits or '_', 40 chars at most. */
  public static final Pattern PATTERN = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
  /** Prefixes that analytics keeps for itself, compared in lower case. */
  public static final List<String> reservedPrefixes = Arrays.asList("firebase_", "google_", "ga_");

  private ParamFilter() {}
}
