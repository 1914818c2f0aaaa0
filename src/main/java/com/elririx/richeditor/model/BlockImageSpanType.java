package com.elririx.richeditor.model;

/** The block type of an image paragraph. */
public final class BlockImageSpanType {
  public static final String IMAGE = "block_image";

  private BlockImageSpanType() {
  }
}
