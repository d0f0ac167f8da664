/*
 * Wraps one AdManager in a final field set at construction.
 */
package com.seldemex.game;

public final class AdControllerHolder {
  public final AdManager controller;

  public AdControllerHolder(AdManager controller) {
    this.controller = controller;
  }
}
