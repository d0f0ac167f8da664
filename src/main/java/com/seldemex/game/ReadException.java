package com.seldemex.game;

import java.io.IOException;

/** An {@code IOException} that carries only a message. */
public final class ReadException extends IOException {
  /**
   * No cause is attached, so getCause() returns null.
   */
  public ReadException(String msg) {
    super(msg);
  }
}
