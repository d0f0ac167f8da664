package com.seldemex.game;

import java.util.function.Predicate;

/** Matches strings equal to a fixed value, ignoring case. */
public final class EqualsIgnoreCasePredicate implements Predicate<String> {
  public final String expected;
  public EqualsIgnoreCasePredicate(String expected) {
    this.expected = expected;
  }
  @Override
  public final boolean test(String s) {
    // A null input throws NullPointerException; a null expected value never matches.
    return s.equalsIgnoreCase(expected);
  }
}
