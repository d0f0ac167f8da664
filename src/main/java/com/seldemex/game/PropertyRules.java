/*
 * Holds only a constant. A full match rejects a 25-char name, one more than allowed.
 */
package com.seldemex.game;

import java.util.regex.Pattern;

/** User-property names: the rule of {@link ParamFilter#PATTERN}, 24 chars at most. */
public final class PropertyRules {
  public static final Pattern NAME_PATTERN = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,23}");

  private PropertyRules() {}
}
