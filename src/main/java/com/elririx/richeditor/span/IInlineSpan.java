package com.elririx.richeditor.span;

/** A span inside a line of the editor's text; its type names what it marks. */
public interface IInlineSpan {
  String getType();
}
