/*
 * Static checks on reminder text; none of them throws on null input.
 */
package support;

import java.util.regex.Pattern;

/** Checks and trims the ids and texts of stored reminders. */
public final class TextHelper {
  private static final Pattern ID = Pattern.compile("[A-Za-z0-9_.-]{1,64}");

  private TextHelper() {}

  /** The trimmed id when it is 1 to 64 letters, digits, '_', '-' or '.', else null. */
  public static String sanitizeId(String id) {
    if (id == null) return null;
    String trimmed = id.trim();
    // Trimming comes first, so "  a.b " gives "a.b", while a blank id or a 65-char id gives null.
    return ID.matcher(trimmed).matches() ? trimmed : null;
  }

  /** null for null or blank text, else the text. */
  public static String nonBlank(String text) {
    // Returns the text untrimmed; only the blank test trims.
    return text == null || text.trim().isEmpty() ? null : text;
  }

  /** "" for null; longer text is cut to max chars without splitting a surrogate pair. */
  public static String truncate(String text, int max) {
    if (text == null) return "";
    if (text.length() <= max) return text;
    // When the char just before the cut is a high surrogate, the cut moves back one: 99 letters
    // plus an emoji, cut at 100, gives 99 chars.
    return text.substring(0, Character.isHighSurrogate(text.charAt(max - 1)) ? max - 1 : max);
  }
}
